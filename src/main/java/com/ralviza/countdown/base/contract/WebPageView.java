package com.ralviza.countdown.base.contract;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * The host activity comes from getContext, typed as FragmentActivity; showTitle takes the title
 * to show above the page.
 */
public interface WebPageView extends IView {
    WebView getWebView();
    FragmentActivity getContext();

    void showTitle(String title);
}
