/*
 * A view contract exposing a main list, a label list, the layout from getEmptyLayout and the host
 * FragmentActivity; it has the same members as RecyclerFooterView.
 */
package com.ralviza.countdown.base.contract;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerLayoutView extends IView {
    RecyclerView getRecyclerView();
    LinearLayout getEmptyLayout();
    RecyclerView getLabelRecyclerView();
    FragmentActivity getContext();
}
