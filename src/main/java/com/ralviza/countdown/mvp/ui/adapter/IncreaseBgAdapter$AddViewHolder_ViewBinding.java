/*
 * Connects IncreaseBgAdapter.AddViewHolder to its layout for ButterKnife: the constructor looks up
 * the image view by id and stores it in the holder, and unbind clears it again.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class IncreaseBgAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private IncreaseBgAdapter.AddViewHolder target;

  @UiThread
  public IncreaseBgAdapter$AddViewHolder_ViewBinding(IncreaseBgAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    target.inBgImg = Utils.findRequiredViewAsType(source, R.id.in_bg_img, "field 'inBgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreaseBgAdapter.AddViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inBgImg = null;
  }
}
