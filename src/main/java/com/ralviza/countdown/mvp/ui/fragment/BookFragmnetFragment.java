/*
 * Hosts a WebView page that the presenter loads in initData and drives through getWebView,
 * showTitle and getContext. The toolbar back icon moves the page back with a JavaScript call and
 * trims the presenter's list of page titles. It then shows the title that sits last in that list.
 * onDestroy tears the WebView down and drops the bound view references, so nothing here may use
 * webView or tvMain after it.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.di.DaggerBookFragmentComponent;
import com.ralviza.countdown.base.contract.WebPageView;
import com.ralviza.countdown.mvp.presenter.BookFragmnetPresenter;

import java.util.List;

public class BookFragmnetFragment extends BaseFragment<BookFragmnetPresenter> implements WebPageView {

    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.toolbar_iv_left)
    ImageView toolbarIvLeft;

    /**
     * Loading is skipped when no presenter has been injected.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.startLoading();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rbt_fragmnet, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * The presenter calls this to put a page title in the toolbar text; the back-click handler
     * also calls it.
     */
    @Override
    public void showTitle(String message) {
        tvMain.setText(message);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    /**
     * The WebView is released after the base teardown runs. releaseWebView already nulls webView,
     * and the two assignments below clear the remaining references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
        tvMain = null;
        webView = null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one, passes this fragment to the module, and lets
        // inject(this) fill this fragment's injected fields.
        DaggerBookFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    //销毁webview
    private void releaseWebView() {
        // The order matters. Loading is stopped and child views removed before the view is
        // detached from its parent, and destroy comes last because a destroyed WebView must not be
        // used again. The null guard makes a second call do nothing.
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @OnClick(R.id.toolbar_iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_left:
                if (mPresenter != null) {
                    List<String> pnames = mPresenter.getPnames();
                    //网页后退，并显示上一页的标题
                    if (pnames != null && pnames.size() > 1) {
                        webView.loadUrl("javascript:KY.ine.goBack()");
                        mPresenter.removePname(pnames.size() - 1);
                        showTitle(pnames.get(pnames.size() - 1));
                    }
                }
                break;
        }
    }
}
