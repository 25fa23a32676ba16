/*
 * A view contract that only hands its host Activity to a presenter.
 */
package com.ralviza.countdown.base.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHostView extends IView {
    Activity getActivity();
}
