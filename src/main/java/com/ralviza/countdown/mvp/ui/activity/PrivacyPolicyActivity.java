/*
 * Shows the privacy policy layout with a back button that closes the screen. Dagger injects the
 * presenter and ButterKnife binds the single back button in onCreate. The remaining view callbacks
 * are either empty or pass straight through to a snackbar, an activity start or finish.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.base.contract.BaseEmptyView;
import com.ralviza.countdown.di.DaggerPrivacyPolicyComponent;
import com.ralviza.countdown.di.PrivacyPolicyComponent;
import com.ralviza.countdown.mvp.presenter.PrivacyPolicyPresenter;

public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements BaseEmptyView {

    @BindView(R.id.privacy_turn_left)
    ImageView privacyTurnLeft;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder methods here are appComponent and module. The activity is passed as the
        // module before inject fills mPresenter.
        PrivacyPolicyComponent.Builder builder = DaggerPrivacyPolicyComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected with an exception before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected the same way before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding wires the back button so that its clicks reach onViewClicked below.
        ButterKnife.bind(this);
    }

    /**
     * Takes no View argument, so the binding calls it without passing the clicked view.
     */
    @OnClick(R.id.privacy_turn_left)
    public void onViewClicked() {
        killMyself();
    }
}
