/*
 * Binds FeedbackActivity's back icon, text box and submit button for ButterKnife. Debounced click
 * listeners on the back icon and the submit button both call onViewClicked(View). unbind drops the
 * fields and listeners and throws if called twice.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

/**
 * 绑定
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewFeedbackBack;

  private View viewFSub;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback_back, "field 'feedbackBack' and method 'onViewClicked'");
    target.feedbackBack = Utils.castView(view, R.id.feedback_back, "field 'feedbackBack'", ImageView.class);
    viewFeedbackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text box has no click handler, so it is only found and cast.
    target.fEdit = Utils.findRequiredViewAsType(source, R.id.f_edit, "field 'fEdit'", EditText.class);
    // view is reused here; the back icon's listener was already attached, so reassigning the
    // variable leaves that binding intact.
    view = Utils.findRequiredView(source, R.id.f_sub, "field 'fSub' and method 'onViewClicked'");
    target.fSub = Utils.castView(view, R.id.f_sub, "field 'fSub'", Button.class);
    viewFSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackBack = null;
    target.fEdit = null;
    target.fSub = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    viewFeedbackBack.setOnClickListener(null);
    viewFeedbackBack = null;
    viewFSub.setOnClickListener(null);
    viewFSub = null;
  }
}
