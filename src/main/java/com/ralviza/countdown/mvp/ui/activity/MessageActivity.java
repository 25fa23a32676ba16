/*
 * Hosts a payment screen where the user picks Alipay or WeChat Pay, opens a VIP record screen, or
 * submits a payment through MessagePresenter. Dagger injects the presenter in
 * setupActivityComponent. ButterKnife.bind in onCreate fills the @BindView fields, and initData
 * asks the presenter to set up the view and marks the Alipay group as selected. Clicks arrive in
 * onViewClicked, which keeps the two payment groups' selected states opposite and tells the
 * presenter which method was chosen. The activity, the RecyclerView and the price TextView are
 * reachable through the ScrollListView getters.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.ralviza.countdown.base.contract.ScrollListView;
import com.ralviza.countdown.di.DaggerMessageComponent;
import com.ralviza.countdown.di.MessageComponent;
import com.ralviza.countdown.mvp.presenter.MessagePresenter;

public class MessageActivity extends BaseActivity<MessagePresenter> implements ScrollListView {

    @BindView(R.id.message_turn_left)
    ImageView messageTurnLeft;
    @BindView(R.id.ali)
    LinearLayout ali;
    @BindView(R.id.weChat)
    LinearLayout weChat;
    @BindView(R.id.vip_record)
    TextView vipRecord;
    @BindView(R.id.choice_aliPay)
    ImageView choiceAliPay;
    @BindView(R.id.choice_weChatPay)
    ImageView choiceWeChatPay;
    @BindView(R.id.choice_aliPayIcon)
    ImageView choiceAliPayIcon;
    @BindView(R.id.choice_aliPayText)
    TextView choiceAliPayText;
    @BindView(R.id.choice_weChatPayIcon)
    ImageView choiceWeChatPayIcon;
    @BindView(R.id.choice_weChatPayText)
    TextView choiceWeChatPayText;
    @BindView(R.id.message_sub)
    LinearLayout messageSub;
    @BindView(R.id.vipRv)
    RecyclerView vipRv;
    @BindView(R.id.message_price)
    TextView messagePrice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity itself is handed to the builder as the module argument before build. Inject
        // then fills mPresenter, which initData and the click handler dereference without a null
        // check.
        MessageComponent.Builder builder = DaggerMessageComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned id names the layout whose views the @BindView fields and click bindings
        // look up.
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Presenter set-up runs first. Then the four Alipay views are marked selected, so the
        // screen opens in the same state that the ali click case produces for that group.
        mPresenter.initView();
        ali.setSelected(true);
        choiceAliPay.setSelected(true);
        choiceAliPayIcon.setSelected(true);
        choiceAliPayText.setSelected(true);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The same guard applies to intents: null is rejected before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding builds MessageActivity_ViewBinding over this activity's views. That fills the
        // fields above and wires the debounced click listeners that call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves five clickable views, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.message_turn_left, R.id.ali, R.id.weChat, R.id.vip_record, R.id.message_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ali:
                // The presenter is told first, then all eight selection flags are set so the
                // Alipay group reads selected and the WeChat group unselected. Clicking the group
                // that is already selected just reapplies the same state. Selected state is what
                // state-list drawables and colors react to.
                mPresenter.selectAliPay();
                ali.setSelected(true);
                choiceAliPay.setSelected(true);
                choiceAliPayIcon.setSelected(true);
                choiceAliPayText.setSelected(true);
                weChat.setSelected(false);
                choiceWeChatPay.setSelected(false);
                choiceWeChatPayIcon.setSelected(false);
                choiceWeChatPayText.setSelected(false);
                break;
            case R.id.weChat:
                // This mirrors the Alipay case: only the four WeChat views end up selected.
                mPresenter.selectWeChat();
                ali.setSelected(false);
                choiceAliPay.setSelected(false);
                choiceAliPayIcon.setSelected(false);
                choiceAliPayText.setSelected(false);
                weChat.setSelected(true);
                choiceWeChatPay.setSelected(true);
                choiceWeChatPayIcon.setSelected(true);
                choiceWeChatPayText.setSelected(true);

                break;
            case R.id.vip_record:
                ArmsUtils.startActivity(VipRecordActivity.class);
                break;
            case R.id.message_sub:
                // Payment starts only for a logged-in user. Otherwise a toast asks the user to log
                // in first, and nothing reaches the presenter.
                if(UserManager.isLoggedIn()){
                    mPresenter.pay();
                }else {
                    ToastUtils.showToast("请先登录");
                }
                break;
            case R.id.message_turn_left:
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

    @Override
    public RecyclerView getRecyclerView() {
        return vipRv;
    }

    @Override
    public TextView getPriceText() {
        return messagePrice;
    }

}
