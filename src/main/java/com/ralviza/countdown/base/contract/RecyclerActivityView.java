/*
 * A view contract giving a presenter the host Activity and a RecyclerView.
 */
package com.ralviza.countdown.base.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerActivityView extends IView {
    Activity getActivity();

    RecyclerView getRecyclerView();
}
