/*
 * Butter Knife binding that copies the two RecyclerViews and the empty-state layout from the
 * inflated layout into ClockwiseFragmentFragment, and clears them again in unbind. No click
 * listeners are set, so unbind only has to null the fields.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class ClockwiseFragmentFragment_ViewBinding implements Unbinder {
  private ClockwiseFragmentFragment target;

  public ClockwiseFragmentFragment_ViewBinding(ClockwiseFragmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.clockwiseRv = Utils.findRequiredViewAsType(source, R.id.clockwise_rv, "field 'clockwiseRv'", RecyclerView.class);
    target.cContentRv = Utils.findRequiredViewAsType(source, R.id.c_content_rv, "field 'cContentRv'", RecyclerView.class);
    target.nullBox = Utils.findRequiredViewAsType(source, R.id.null_box, "field 'nullBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClockwiseFragmentFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clockwiseRv = null;
    target.cContentRv = null;
    target.nullBox = null;
  }
}
