package com.ralviza.countdown.base.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing the host activity, a price text and one list.
 */
public interface ScrollListView extends IView {
    Activity getActivity();
    TextView getPriceText();
    RecyclerView getRecyclerView();
}
