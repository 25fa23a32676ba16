/*
 * Shows a settings screen whose rows open the agreement and privacy policy screens, show an
 * update-status toast, or close the screen. For a logged-in user, two rows ask SettingPresenter to
 * show the log-off or back-to-register dialog. Dagger injects the presenter in
 * setupActivityComponent, ButterKnife binds the views in onCreate, and initData does nothing. All
 * clicks go through onViewClicked, and getActivity hands this activity to code holding an
 * ActivityHostView.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.ActivityHostView;
import com.ralviza.countdown.di.DaggerSettingComponent;
import com.ralviza.countdown.di.SettingComponent;
import com.ralviza.countdown.mvp.presenter.SettingPresenter;

public class SettingActivity extends BaseActivity<SettingPresenter> implements ActivityHostView{

    @BindView(R.id.setting_logoff)
    LinearLayout settingLogoff;
    @BindView(R.id.s_back_register)
    Button sBackRegister;
    @BindView(R.id.privacy_policy)
    LinearLayout privacyPolicy;
    @BindView(R.id.agreement)
    LinearLayout agreement;
    @BindView(R.id.inspectUpdate)
    LinearLayout inspectUpdate;
    @BindView(R.id.s_update_edition)
    TextView sUpdateEdition;
    @BindView(R.id.s_update_text)
    TextView sUpdateText;
    @BindView(R.id.setting_back)
    ImageView settingBack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity is passed as the module argument, and inject then fills mPresenter, which
        // the two login-gated click cases use.
        SettingComponent.Builder builder = DaggerSettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
        // Binding fills the eight fields and wires the six clickable ids listed below to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Six bound ids share this handler. sUpdateEdition and sUpdateText are bound but are not
     * clickable and are not touched here.
     */
    @OnClick({R.id.setting_logoff, R.id.agreement, R.id.privacy_policy, R.id.inspectUpdate, R.id.s_back_register, R.id.setting_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_logoff:
                // Both dialogs sit behind the same login check. A logged-out user gets a toast,
                // and the presenter is never called.
                if(UserManager.isLoggedIn()){
                    mPresenter.showLogoffDialog();
                }else {
                    ToastUtils.showToast("请先登录！");
                }
                break;
            case R.id.agreement:
                ArmsUtils.startActivity(AgreementActivity.class);
                break;
            case R.id.privacy_policy:
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.s_back_register:
                //返回注册
                if(UserManager.isLoggedIn()){
                    mPresenter.showBackRegisterDialog();
                 }else {
                    ToastUtils.showToast("请先登录！");
                 }
                break;
            case R.id.inspectUpdate:
                // This row only shows a fixed toast, and nothing else runs.
                ToastUtils.showToast("已是最新版本");
                break;
            case R.id.setting_back:
                // Back closes the screen through killMyself.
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
