/*
 * Connects VipOpenRecordAdapter.ViewHolder to the record row for ButterKnife, filling the remark
 * and open-time text views in the constructor and clearing them in unbind.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;

public class VipOpenRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipOpenRecordAdapter.ViewHolder target;

  @UiThread
  public VipOpenRecordAdapter$ViewHolder_ViewBinding(VipOpenRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the inflated row or the view is not a TextView.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.openTime, "field 'openTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOpenRecordAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.openTime = null;
  }
}
