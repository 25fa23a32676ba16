/*
 * Hosts the add-event form: it inflates the layout, binds its widgets with ButterKnife and hands
 * each user action on the form to IncreasePresenter. Dagger injects the presenter in
 * setupActivityComponent and passes the activity itself to the module. initData then asks the
 * presenter to populate the form. From then on, taps arrive in onViewClicked and become presenter
 * calls, and the presenter reads or changes widgets by calling back through the getters. The
 * activity keeps no form state of its own; all of it lives in the bound views.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralviza.countdown.R;
import com.ralviza.countdown.base.contract.SettingsView;
import com.ralviza.countdown.di.DaggerIncreaseComponent;
import com.ralviza.countdown.mvp.presenter.IncreasePresenter;

import io.reactivex.annotations.NonNull;

/**
 * View half of the add-event screen. The presenter reaches widgets only through the SettingsView
 * getters.
 */
public class IncreaseActivity extends BaseActivity<IncreasePresenter> implements SettingsView {

    @BindView(R.id.i_edit)
    EditText iEdit;
    @BindView(R.id.i_rv2)
    RecyclerView iBgRv;
    @BindView(R.id.in_date_main)
    RelativeLayout inDateMain;
    @BindView(R.id.in_order_main)
    LinearLayout inOrderMain;
    @BindView(R.id.in_label_main)
    LinearLayout inLabelMain;
    @BindView(R.id.in_remind_main)
    LinearLayout inRemindMain;
    @BindView(R.id.in_font_main)
    LinearLayout inFontMain;
    @BindView(R.id.i_order)
    TextView iOrder;
    @BindView(R.id.i_lable)
    TextView iLable;
    @BindView(R.id.i_date)
    TextView iDate;
    @BindView(R.id.switch_circulate)
    SwitchButton switchCirculate;
    @BindView(R.id.i_font)
    TextView iFont;
    @BindView(R.id.switch_date)
    SwitchButton switchDate;
    @BindView(R.id.edit_main)
    RelativeLayout editMain;
    @BindView(R.id.i_iv_increase)
    ImageView iIvIncrease;
    @BindView(R.id.i_determine)
    ImageView iDetermine;
    @BindView(R.id.i_turn_left)
    ImageView iTurnLeft;
    @BindView(R.id.switch_remind)
    SwitchButton switchRemind;
    @BindView(R.id.remind_telNum)
    EditText remindTelNum;
    @BindView(R.id.remind_nowDay)
    TextView remindNowDay;
    @BindView(R.id.remind_oneDay)
    TextView remindOneDay;
    @BindView(R.id.remind_threeDay)
    TextView remindThreeDay;
    @BindView(R.id.remind_numLayout)
    LinearLayout remindNumLayout;

    /**
     * Supplies the layout resource id to BaseActivity; the ids bound below must all exist in that
     * layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_increase;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Form setup belongs to the presenter, so mPresenter must already be injected when this
        // runs.
        mPresenter.initData();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) passes this activity into the component graph, which is how the presenter
        // obtains the SettingsView getters below.
        DaggerIncreaseComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty because this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast here instead of reaching the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The back-arrow tap in onViewClicked also ends up here, so both paths close the screen
        // the same way.
        finish();
    }


    @Override
    public RecyclerView getRecyclerView() {
        // The getters return the bound widgets themselves, so the presenter can both read and
        // modify them; they are null until onCreate has bound the views.
        return iBgRv;
    }

    @Override
    public ImageView getBackgroundImageView() {
        return iIvIncrease;
    }

    @Override
    public SwitchButton getRemindSwitch() {
        return switchRemind;
    }

    @Override
    public SwitchButton getCirculateSwitch() {
        return switchCirculate;
    }

    @Override
    public EditText getPhoneInput() {
        return remindTelNum;
    }

    @Override
    public EditText getTitleInput() {
        return iEdit;
    }

    @Override
    public TextView getRemindSameDayText() {
        return remindNowDay;
    }

    @Override
    public TextView getRemindOneDayText() {
        return remindOneDay;
    }

    @Override
    public TextView getRemindThreeDaysText() {
        return remindThreeDay;
    }

    @Override
    public LinearLayout getRemindLayout() {
        return remindNumLayout;
    }

    @Override
    public TextView getDateText() {
        return iDate;
    }

    @Override
    public TextView getLabelText() {
        return iLable;
    }

    @Override
    public TextView getOrderText() {
        return iOrder;
    }

    @Override
    public TextView getFontText() {
        return iFont;
    }

    @Override
    public SwitchButton getLunarSwitch() {
        return switchDate;
    }

    /**
     * Gives the presenter a reference typed only as Activity, so it can use a Context without
     * depending on this class.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; ButterKnife.bind(this) then builds
        // IncreaseActivity_ViewBinding, which fills the fields and attaches the click listeners.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The generated binding attaches a click listener to each of these ten ids and routes every
     * tap to this method.
     */
    @OnClick({R.id.i_determine, R.id.i_turn_left, R.id.in_order_main, R.id.in_label_main, R.id.in_date_main, R.id.in_remind_main, R.id.in_font_main, R.id.remind_nowDay, R.id.remind_oneDay, R.id.remind_threeDay})
    public void onViewClicked(View view) {
        // Each case maps one tap to one presenter call; an id with no case falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.in_order_main:
                mPresenter.showOrderPicker();
                break;
            case R.id.in_label_main:
                mPresenter.showLabelPicker();
                break;
            case R.id.in_date_main:
                mPresenter.showPickerByMode();
                break;
            case R.id.i_determine:
                // Saving is left entirely to the presenter; the activity does not close itself
                // here.
                mPresenter.saveEvent();
                break;
            case R.id.i_turn_left:
                // The back arrow closes the screen without saving anything.
                killMyself();
                break;
            case R.id.in_font_main:
                mPresenter.showFontPopup(1);
                break;
            case R.id.remind_nowDay:
                mPresenter.selectRemindSameDay();
                break;
            case R.id.remind_oneDay:
                mPresenter.selectRemindOneDay();
                break;
            case R.id.remind_threeDay:
                mPresenter.selectRemindThreeDays();
                break;
            default:
                break;
        }
    }


}
