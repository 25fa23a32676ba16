/*
 * Shows the list of VIP records in a RecyclerView and closes the screen when the back arrow is
 * tapped. BaseActivity calls the Dagger setup, the layout id from initView and initData, which
 * starts record loading in the presenter. The presenter can reach the list and this activity
 * through getRecyclerView and getActivity. ButterKnife binds the two view fields in onCreate,
 * after super.onCreate has run.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.base.contract.RecyclerActivityView;
import com.ralviza.countdown.di.DaggerVipRecordComponent;
import com.ralviza.countdown.di.VipRecordComponent;
import com.ralviza.countdown.mvp.presenter.VipRecordPresenter;

public class VipRecordActivity extends BaseActivity<VipRecordPresenter> implements RecyclerActivityView {
    @BindView(R.id.vipOpenRv)
    RecyclerView vipOpenRv;
    @BindView(R.id.message_turn_left)
    ImageView messageTurnLeft;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component, passes this activity as the module
        // argument, and then injects into this activity.
        VipRecordComponent.Builder builder = DaggerVipRecordComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_vip_record;
    }

    @Override
    public void initData(Bundle bundle) {
        // Record loading is left entirely to the presenter. The code here never creates or sets an
        // adapter.
        mPresenter.initRecords();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails at this check instead of inside the snackbar call.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * A tap on the back arrow only finishes the activity, through killMyself.
     */
    @OnClick(R.id.message_turn_left)
    public void onViewClicked() { killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife 初始化
        ButterKnife.bind(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This returns null until ButterKnife.bind has run in onCreate.
        return vipOpenRv;
    }


}
