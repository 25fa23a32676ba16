/*
 * Connects IncreaseBgAdapter.ViewHolder to its row layout for ButterKnife, filling the background
 * image and choice marker fields in the constructor and clearing both in unbind.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class IncreaseBgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncreaseBgAdapter.ViewHolder target;

  @UiThread
  public IncreaseBgAdapter$ViewHolder_ViewBinding(IncreaseBgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated row or the view found
    // there is not an ImageView.
    target.iItem2Img = Utils.findRequiredViewAsType(source, R.id.i_item2_img, "field 'iItem2Img'", ImageView.class);
    target.iItemChoice = Utils.findRequiredViewAsType(source, R.id.i_item_choice, "field 'iItemChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreaseBgAdapter.ViewHolder target = this.target;
    // Guards against releasing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iItem2Img = null;
    target.iItemChoice = null;
  }
}
