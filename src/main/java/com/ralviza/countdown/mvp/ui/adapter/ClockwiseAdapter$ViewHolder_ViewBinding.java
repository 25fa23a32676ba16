/*
 * Fills the twelve view fields of a ClockwiseAdapter row holder from its inflated row view, and
 * clears them again in unbind. No listeners are attached here, because the adapter wires row taps
 * in onBindViewHolder. Each lookup needs the id to exist in the row layout and the view to have
 * the listed type. The row layout and these field types therefore have to stay in step.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralviza.countdown.R;

public class ClockwiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClockwiseAdapter.ViewHolder target;

    public ClockwiseAdapter$ViewHolder_ViewBinding(ClockwiseAdapter.ViewHolder target, View source) {
        this.target = target;

        // If a lookup finds no view for an id in clockwise_content_item, or finds a view of
        // another type, it throws an exception that names the field from this description string.
        target.cItemBgImg = Utils.findRequiredViewAsType(source, R.id.c_item_bgImg, "field 'cItemBgImg'", RoundedImageView.class);
        target.cTitle = Utils.findRequiredViewAsType(source, R.id.c_title, "field 'cTitle'", TextView.class);
        target.accumulation = Utils.findRequiredViewAsType(source, R.id.accumulation, "field 'accumulation'", TextView.class);
        target.cSmallNum = Utils.findRequiredViewAsType(source, R.id.c_small_num, "field 'cSmallNum'", TextView.class);
        // The id c_gone_ feeds the field cGone. The adapter only changes this view's text color
        // and never sets its text.
        target.cGone = Utils.findRequiredViewAsType(source, R.id.c_gone_, "field 'cGone'", TextView.class);
        target.cBigNum = Utils.findRequiredViewAsType(source, R.id.c_big_num, "field 'cBigNum'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.targetTime = Utils.findRequiredViewAsType(source, R.id.targetTime, "field 'targetTime'", TextView.class);
        target.cTime = Utils.findRequiredViewAsType(source, R.id.c_time, "field 'cTime'", TextView.class);
        target.cumulativeDay = Utils.findRequiredViewAsType(source, R.id.cumulativeDay, "field 'cumulativeDay'", TextView.class);
        target.cDay = Utils.findRequiredViewAsType(source, R.id.c_day, "field 'cDay'", TextView.class);
        target.cItem = Utils.findRequiredViewAsType(source, R.id.c_item, "field 'cItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled first, so a repeated unbind throws instead of running again silently.
        ClockwiseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cItemBgImg = null;
        target.cTitle = null;
        target.accumulation = null;
        target.cSmallNum = null;
        target.cGone = null;
        target.cBigNum = null;
        target.progressBar = null;
        target.targetTime = null;
        target.cTime = null;
        target.cumulativeDay = null;
        target.cDay = null;
        target.cItem = null;
    }
}
