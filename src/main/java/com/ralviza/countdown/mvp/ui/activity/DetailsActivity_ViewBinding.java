/*
 * Wires DetailsActivity to its layout for ButterKnife. The constructor finds each annotated id in
 * the source view, casts it to the field's type and assigns it. It also attaches a debounced click
 * listener to the back arrow and the write icon, both routed to the single onViewClicked(View),
 * which switches on id. unbind clears every field and listener and can run only once per binding.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

/**
 * 绑定
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  /**
   * Kept so that unbind can remove the listener even after the activity's field has been nulled.
   */
  private View viewDTurnLeft;

  private View viewDWrite;

  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent from the layout. A layout change therefore shows up at bind time, not as a later
    // null.
    view = Utils.findRequiredView(source, R.id.d_turn_left, "field 'dTurnLeft' and method 'onViewClicked'");
    target.dTurnLeft = Utils.castView(view, R.id.d_turn_left, "field 'dTurnLeft'", ImageView.class);
    viewDTurnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; passing it on lets onViewClicked choose its branch by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d_write, "field 'dWrite' and method 'onViewClicked'");
    target.dWrite = Utils.castView(view, R.id.d_write, "field 'dWrite'", ImageView.class);
    viewDWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.dTime = Utils.findRequiredViewAsType(source, R.id.d_Time, "field 'dTime'", TextView.class);
    target.dRemindTime = Utils.findRequiredViewAsType(source, R.id.d_remindTime, "field 'dRemindTime'", TextView.class);
    target.dRemindTimeText = Utils.findRequiredViewAsType(source, R.id.d_remindTimeText, "field 'dRemindTimeText'", LinearLayout.class);
    target.detailBg = Utils.findRequiredViewAsType(source, R.id.detail_bg, "field 'detailBg'", ImageView.class);
    target.detailsBgColorA = Utils.findRequiredViewAsType(source, R.id.details_bgColorA, "field 'detailsBgColorA'", ImageView.class);
    target.detailsBgColorB = Utils.findRequiredViewAsType(source, R.id.details_bgColorB, "field 'detailsBgColorB'", LinearLayout.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.allTime, "field 'allTime'", LinearLayout.class);
    target.allTimeText = Utils.findRequiredViewAsType(source, R.id.allTimeText, "field 'allTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dTurnLeft = null;
    target.dWrite = null;
    target.detailsTitle = null;
    target.dTime = null;
    target.dRemindTime = null;
    target.dRemindTimeText = null;
    target.detailBg = null;
    target.detailsBgColorA = null;
    target.detailsBgColorB = null;
    target.allTime = null;
    target.allTimeText = null;

    viewDTurnLeft.setOnClickListener(null);
    viewDTurnLeft = null;
    viewDWrite.setOnClickListener(null);
    viewDWrite = null;
  }
}
