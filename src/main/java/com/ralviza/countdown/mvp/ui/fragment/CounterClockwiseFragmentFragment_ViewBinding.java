/*
 * Butter Knife binding that copies the two RecyclerViews, the empty-state layout and the title
 * text from the inflated layout into CounterClockwiseFragmentFragment, and clears them in unbind.
 * With no click listeners set, unbinding only means nulling fields.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class CounterClockwiseFragmentFragment_ViewBinding implements Unbinder {
  private CounterClockwiseFragmentFragment target;

  public CounterClockwiseFragmentFragment_ViewBinding(CounterClockwiseFragmentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all four ids.
    target.noRv = Utils.findRequiredViewAsType(source, R.id.no_rv, "field 'noRv'", RecyclerView.class);
    target.ccContentRv = Utils.findRequiredViewAsType(source, R.id.cc_content_rv, "field 'ccContentRv'", RecyclerView.class);
    target.nullBox = Utils.findRequiredViewAsType(source, R.id.null_box, "field 'nullBox'", LinearLayout.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
  }

  @Override
  public void unbind() {
    CounterClockwiseFragmentFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noRv = null;
    target.ccContentRv = null;
    target.nullBox = null;
    target.tvMain = null;
  }
}
