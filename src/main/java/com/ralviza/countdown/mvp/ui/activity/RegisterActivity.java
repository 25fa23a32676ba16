/*
 * Runs a login screen that starts QQ or WeChat login through RegisterPresenter and links to the
 * user agreement and privacy policy screens. Dagger injects the presenter, ButterKnife binds the
 * views in onCreate, and initData underlines the two link texts. Clicks go to onViewClicked, which
 * shows a toast before each presenter login call. getActivity hands this activity to code holding
 * a ShareActivityView.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.ShareActivityView;
import com.ralviza.countdown.di.DaggerRegisterComponent;
import com.ralviza.countdown.di.RegisterComponent;
import com.ralviza.countdown.mvp.presenter.RegisterPresenter;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements ShareActivityView {

    @BindView(R.id.r_last_agreement)
    TextView rLastAgreement;
    @BindView(R.id.r_last_privacy_policy)
    TextView rLastPrivacyPolicy;
    @BindView(R.id.register_determine)
    ImageView registerDetermine;
    @BindView(R.id.register_turn_left)
    ImageView registerTurnLeft;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity is passed as the module argument, and inject then fills mPresenter, which
        // the two login cases call.
        RegisterComponent.Builder builder = DaggerRegisterComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The underline flag is added to the paint's other flags (anti-aliasing among them).
        rLastAgreement.getPaint().setFlags(rLastAgreement.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        rLastPrivacyPolicy.getPaint().setFlags(rLastPrivacyPolicy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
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
        // Binding fills the four fields and wires debounced listeners on all six ids listed in the
        // @OnClick below.
        ButterKnife.bind(this);
    }

    /**
     * Six ids route here. The QQ and WeChat buttons have no field and reach this method only
     * through the click binding.
     */
    @OnClick({R.id.r_btn_qq, R.id.r_btn_we_chat, R.id.r_last_agreement, R.id.r_last_privacy_policy, R.id.register_determine, R.id.register_turn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r_btn_qq:
                // The toast appears first, and the presenter's login request is started right
                // after it.
                ToastUtils.showToast("正在打开QQ登录...");
                //发送QQ登录请求
                mPresenter.loginWithQQ();
                break;
            case R.id.r_btn_we_chat:
                ToastUtils.showToast("正在打开微信登录...");
                //发起微信登录
                mPresenter.loginWithWeChat();
                break;
            case R.id.r_last_agreement:
                // Both links open their screens by class, with no extras.
                ArmsUtils.startActivity(AgreementActivity.class);
                break;
            case R.id.r_last_privacy_policy:
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.register_turn_left:
                // Back just finishes this screen.
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
