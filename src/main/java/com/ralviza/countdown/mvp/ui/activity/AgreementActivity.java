/*
 * Shows an agreement screen whose content comes entirely from the activity_agreement layout, since
 * initData loads nothing. DaggerAgreementComponent injects the AgreementPresenter, and the
 * activity serves as its SimpleView. The one back arrow finishes the activity, which returns to
 * whatever opened it, such as the guide popup's agreement link.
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
import com.ralviza.countdown.base.contract.SimpleView;
import com.ralviza.countdown.di.AgreementComponent;
import com.ralviza.countdown.di.DaggerAgreementComponent;
import com.ralviza.countdown.mvp.presenter.AgreementPresenter;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements SimpleView {

    @BindView(R.id.agree_turn_left)
    ImageView agreeTurnLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills agreeTurnLeft and wires its click through AgreementActivity_ViewBinding. The
        // layout has to be in place by now, or the required-view lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        AgreementComponent.Builder builder = DaggerAgreementComponent.builder();
        builder.appComponent(appComponent);
        // The activity itself goes to the builder before build(), which then injects mPresenter
        // into this instance.
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick(R.id.agree_turn_left)
    public void onViewClicked() {
        // The arrow only finishes; no result is set for the caller.
        killMyself();
    }
}
