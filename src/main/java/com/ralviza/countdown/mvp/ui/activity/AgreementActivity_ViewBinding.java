/*
 * Connects AgreementActivity to its layout. The constructor looks up agree_turn_left, stores it in
 * the activity's field and routes its clicks to onViewClicked, and unbind reverses both steps. The
 * lookup throws if the layout lacks that id.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

/**
 * 绑定
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View viewAgreeTurnLeft;

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agree_turn_left, "field 'agreeTurnLeft' and method 'onViewClicked'");
    target.agreeTurnLeft = Utils.castView(view, R.id.agree_turn_left, "field 'agreeTurnLeft'", ImageView.class);
    viewAgreeTurnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here after the first one cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeTurnLeft = null;

    viewAgreeTurnLeft.setOnClickListener(null);
    viewAgreeTurnLeft = null;
  }
}
