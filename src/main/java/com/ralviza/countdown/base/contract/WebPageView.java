package com.ralviza.countdown.base.contract;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * The host activity comes from getContent, typed as FragmentActivity; showMessage2 takes a plain
 * string.
 */
public interface WebPageView extends IView {
    WebView getWebView();
    FragmentActivity getContent();

    void showMessage2(String str);
}
