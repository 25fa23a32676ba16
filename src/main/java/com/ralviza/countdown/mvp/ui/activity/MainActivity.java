/*
 * Hosts the app's tabbed main screen and decides when the back key really leaves it. On startup it
 * disables swiping in the pager, clears one notification and requests storage permissions.
 * MainPresenter works with the pager, the radio group and the fragment manager through the
 * ViewPagerView getters. Each resume rewires the add button to open either the registration screen
 * or the add-event screen, depending on login state. onPostResume can jump to a tab named by the
 * launching intent. Back presses are counted in a static field that a delayed handler message
 * lowers again, so only two presses close together finish the screen.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.ViewPagerView;
import com.ralviza.countdown.di.DaggerMainComponent;
import com.ralviza.countdown.mvp.presenter.MainPresenter;
import com.ralviza.countdown.mvp.ui.widget.NoScrollViewPager;

import io.reactivex.functions.Consumer;

/**
 * Describe:Activity作为View的实现类(监听View的onClick()方法)
 */
public class MainActivity extends BaseActivity<MainPresenter> implements ViewPagerView {

    /**
     * Static, so the count is shared by every MainActivity instance and outlives recreation;
     * onKeyDown raises it and each delayed message lowers it by one.
     */
    private static int backPressCount = 0;
    @BindView(R.id.mainVp)
    NoScrollViewPager mainVp;
    @BindView(R.id.mainRg)
    RadioGroup mainRg;
    @BindView(R.id.main_add)
    ImageView mainAdd;

    @SuppressLint("HandlerLeak")
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            backPressCount--;
        }
    };


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Swiping between pages is turned off, so pages change only programmatically, for example
        // through setCurrentItem in onPostResume.
        mainVp.setScrollable(false);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes any notification this app posted with id 1 when the main screen starts.
        manager.cancel(1);

        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a Boolean that is true only when both permissions are granted; a
        // denial shows a toast and nothing more.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            Toast.makeText(getActivity(), "未授权权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Example: the first press makes the count 1, shows the toast and schedules a decrement. A
     * second press within 2 s makes it 2, schedules its own decrement and exits. If the second
     * press comes later, the count has dropped back to 0 and the prompt repeats.
     */
    private void confirmExit() {
        // The decrement is scheduled before the check, so every press, including the one that
        // exits, is undone 2 s later.
        exitHandler.sendEmptyMessageDelayed(0, 2000);
        if (backPressCount < 2) {
            ToastUtils.showToast("再次返回退出");
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // module(this) supplies this activity to the module; mPresenter is usable only after this
        // injection.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These getters return the bound views, which are null until ButterKnife.bind runs in
     * onCreate.
     */
    @Override
    public NoScrollViewPager getViewPager() {
        return mainVp;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return mainRg;
    }

    @Override
    public FragmentManager getPagerManager() {
        // Hands out the support FragmentManager that owns this activity's fragments.
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the view fields are null before this line.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled without calling super.onKeyDown, so the default back handling is not
        // started from here and leaving depends on confirmExit; every other key goes to the
        // default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressCount++;
            confirmExit();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        Intent intent = getIntent();
        if (intent != null) {
            // -1 means no tab was requested. The extra is removed so later resumes do not switch
            // tabs again.
            int fragmentIndex = intent.getIntExtra("fragmentIndex", -1);
            intent.removeExtra("fragmentIndex");
            if (fragmentIndex != -1) {
                // Example: an intent carrying fragmentIndex 2 switches the pager to page 2 and
                // asks the presenter to refresh that page; the presenter call is skipped while
                // mPresenter is null.
                mainVp.setCurrentItem(fragmentIndex);
                if (mPresenter != null) {
                    mPresenter.refreshFragment(fragmentIndex);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The login check runs inside the listener, so it reflects the state at the moment of the
        // tap; registering again on each resume just replaces the previous listener.
        mainAdd.setOnClickListener(v -> {
            if (!UserManager.isLoggedIn()) {
                ToastUtils.showToast("请先登录");
                ArmsUtils.startActivity(RegisterActivity.class);
            } else {
                ArmsUtils.startActivity(IncreaseActivity.class);
            }

        });
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The VIP end time is loaded only for a logged-in user, each time the activity becomes
        // visible.
        if (UserManager.isLoggedIn()) {
            mPresenter.loadVipEndTime();
        }
    }


}
