/*
 * Fills the twelve view fields of a CounterClockwiseAdapter row holder from its row view, and
 * clears them again in unbind. No listeners are added here; the adapter sets the row's click
 * listener while binding. Not every field name matches its id: ccItem is bound from cc_item_small.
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

public class CounterClockwiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CounterClockwiseAdapter.ViewHolder target;

    public CounterClockwiseAdapter$ViewHolder_ViewBinding(CounterClockwiseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field from this description, if
        // counterclockwise_content_item lacks the id or holds a view of another type there.
        target.ccItemBgImg = Utils.findRequiredViewAsType(source, R.id.cc_item_bgImg, "field 'ccItemBgImg'", RoundedImageView.class);
        target.ccTitle = Utils.findRequiredViewAsType(source, R.id.cc_title, "field 'ccTitle'", TextView.class);
        target.smallNum = Utils.findRequiredViewAsType(source, R.id.small_num, "field 'smallNum'", TextView.class);
        target.bigNum = Utils.findRequiredViewAsType(source, R.id.big_num, "field 'bigNum'", TextView.class);
        // The id name progressBar is also used in the clockwise row, but each lookup searches only
        // this holder's own row view.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ccSmallDay = Utils.findRequiredViewAsType(source, R.id.cc_small_day, "field 'ccSmallDay'", TextView.class);
        target.ccTime = Utils.findRequiredViewAsType(source, R.id.cc_time, "field 'ccTime'", TextView.class);
        // ccItem is the container that the adapter gives the row click listener. It is bound from
        // the id cc_item_small, not cc_item.
        target.ccItem = Utils.findRequiredViewAsType(source, R.id.cc_item_small, "field 'ccItem'", RelativeLayout.class);
        target.surplusDay = Utils.findRequiredViewAsType(source, R.id.surplusDay, "field 'surplusDay'", TextView.class);
        target.gone = Utils.findRequiredViewAsType(source, R.id.gone, "field 'gone'", TextView.class);
        // The id gone_ goes to the field separator (the " / " between the two day counts).
        target.separator = Utils.findRequiredViewAsType(source, R.id.gone_, "field 'separator'", TextView.class);
        target.targetTime = Utils.findRequiredViewAsType(source, R.id.targetTime, "field 'targetTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CounterClockwiseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws.
        this.target = null;

        target.ccItemBgImg = null;
        target.ccTitle = null;
        target.smallNum = null;
        target.bigNum = null;
        target.progressBar = null;
        target.ccSmallDay = null;
        target.ccTime = null;
        target.ccItem = null;
        target.surplusDay = null;
        target.gone = null;
        target.separator = null;
        target.targetTime = null;
    }
}
