/*
 * Shows one countdown event's details. After injection, initData asks DetailsPresenter to
 * bindDetails, and the ProfileView getters below give out the views ButterKnife filled in. The
 * back arrow finishes the activity. The write icon reads the InMain passed in the launching intent
 * and asks the presenter for a popup keyed by its order. A public static field keeps the live
 * instance reachable from other classes while it exists.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ralviza.countdown.base.contract.ProfileView;
import com.ralviza.countdown.di.DaggerDetailsComponent;
import com.ralviza.countdown.di.DetailsComponent;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.presenter.DetailsPresenter;

/**
 * 详情页
 */
public class DetailsActivity extends BaseActivity<DetailsPresenter> implements ProfileView {

    @BindView(R.id.d_turn_left)
    ImageView dTurnLeft;
    @BindView(R.id.d_write)
    ImageView dWrite;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.d_Time)
    TextView dTime;
    @BindView(R.id.d_remindTime)
    TextView dRemindTime;
    @BindView(R.id.d_remindTimeText)
    LinearLayout dRemindTimeText;
    @BindView(R.id.detail_bg)
    ImageView detailBg;
    @BindView(R.id.details_bgColorA)
    ImageView detailsBgColorA;
    @BindView(R.id.details_bgColorB)
    LinearLayout detailsBgColorB;
    @BindView(R.id.allTime)
    LinearLayout allTime;
    @BindView(R.id.allTimeText)
    TextView allTimeText;

    /**
     * Static reference to the most recently created instance, assigned in onCreate and cleared
     * when that instance is destroyed.
     */
    public static Activity currentInstance;

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DetailsComponent.Builder builder = DaggerDetailsComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_details; //这个类绑定的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Filling the screen is left to the presenter; this class sets no text or image itself.
        mPresenter.bindDetails();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Set after binding, so anything that reads currentInstance gets an activity whose views
        // are ready.
        currentInstance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comparison matters: if a newer DetailsActivity has already replaced the reference,
        // the older one being destroyed must not null it out.
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.d_turn_left, R.id.d_write})
    public void onViewClicked(View view) {
        // Both listed ids share this handler, and the switch tells them apart by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.d_turn_left:  //返回
                killMyself();
                break;
            case R.id.d_write:
                // Requires the launching intent to carry a parcelable InMain under "TempEvent";
                // without it event is null and getOrder throws.
                InMain event = getIntent().getParcelableExtra("TempEvent");
                mPresenter.showPopup(event.getOrder());
                break;
        }
    }

    /**--> 可以绑定本页所有的控件*/
    @Override
    public TextView getCountdownText() {
        // The getter names differ from the field names: the countdown text is allTimeText, the
        // header layout is detailsBgColorB and the title bar background is detailsBgColorA. Code
        // that calls the wrong getter edits the wrong view.
        return allTimeText;
    }

    @Override
    public TextView getRemindTimeText() {
        return dRemindTime;
    }

    @Override
    public TextView getEventTitleText() {
        return detailsTitle;
    }

    @Override
    public TextView getDateText() {
        return dTime;
    }

    @Override
    public ImageView getMoreButton() {
        return dWrite;
    }

    @Override
    public ImageView getBackButton() {
        return dTurnLeft;
    }

    @Override
    public LinearLayout getRemindLayout() {
        return dRemindTimeText;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return detailsBgColorB;
    }

    @Override
    public ImageView getBackgroundImageView() {
        return detailBg;
    }

    @Override
    public ImageView getTitleBarBackground() {
        return detailsBgColorA;
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, so a holder of only the ProfileView can use it as an Activity.
        return this;
    }
}
