/*
 * A view contract whose only member hands the host Activity to a presenter.
 */
package com.ralviza.countdown.base.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface PermissionView extends IView {
    Activity getActivity();
}
