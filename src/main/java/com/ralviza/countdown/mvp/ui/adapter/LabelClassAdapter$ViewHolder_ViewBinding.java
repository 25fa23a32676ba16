/*
 * Connects LabelClassAdapter.ViewHolder to its row layout for ButterKnife, assigning the label
 * text and check image in the constructor and nulling both in unbind.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class LabelClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabelClassAdapter.ViewHolder target;

  @UiThread
  public LabelClassAdapter$ViewHolder_ViewBinding(LabelClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so layout
    // and field types must agree.
    target.labelClassItemText = Utils.findRequiredViewAsType(source, R.id.labelClass_item_text, "field 'labelClassItemText'", TextView.class);
    target.labelClassItemImg = Utils.findRequiredViewAsType(source, R.id.labelClass_item_img, "field 'labelClassItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelClassAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelClassItemText = null;
    target.labelClassItemImg = null;
  }
}
