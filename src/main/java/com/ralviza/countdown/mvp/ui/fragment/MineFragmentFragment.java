/*
 * Profile screen. In initData it reads the sort mode and, for a logged-in user, a membership end
 * time from stored preferences. Taps on the six rows go through onViewClicked, which opens an
 * activity directly, hands off to the presenter (user row, sort picker) or copies the contact text
 * to the clipboard. The TitleView getters give the presenter the sort label, name and avatar
 * views. The presenter is asked to load user info on every onResume.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.di.DaggerMineFragmentComponent;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.TitleView;
import com.ralviza.countdown.mvp.presenter.MineFragmentPresenter;
import com.ralviza.countdown.mvp.ui.activity.FeedbackActivity;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;
import com.ralviza.countdown.mvp.ui.activity.SettingActivity;

public class MineFragmentFragment extends BaseFragment<MineFragmentPresenter> implements TitleView {


    /**
     * Tapping this row is passed to the presenter's onUserIconClick.
     */
    @BindView(R.id.register)
    LinearLayout register;
    @BindView(R.id.mine_sort)
    LinearLayout mineSort;
    @BindView(R.id.mine_feedback)
    LinearLayout mineFeedback;
    @BindView(R.id.mine_connect)
    LinearLayout mineConnect;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;
    @BindView(R.id.m_sort_near)
    TextView mSortNear;
    /**
     * Exposed to the presenter through getAvatarView.
     */
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    /**
     * Its current text is what the contact row copies to the clipboard.
     */
    @BindView(R.id.m_lian_lin)
    TextView mLianLin;
    @BindView(R.id.mine_message)
    LinearLayout mineMessage;
    /**
     * Shown with a prefixed end time only for a logged-in user who has a stored end time.
     */
    @BindView(R.id.dueTime)
    TextView dueTime;
    @BindView(R.id.dueTimeLayout)
    LinearLayout dueTimeLayout;


    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored sort value of 1 selects the first label, and any other value selects the
        // second.
        if (DataHelper.getIntergerSF(getContext(), "sort") == 1) {
            mSortNear.setText("临近日期");
        } else {
            mSortNear.setText("添加日期");
        }
        // When the user is not logged in, neither branch below runs, so the due-time views keep
        // whatever visibility the layout gives them.
        if (UserManager.isLoggedIn()) {
            String vipEndTime = DataHelper.getStringSF(getActivity(), "vipEndTime");
            // With a stored end time, both the row and its text are made visible. Without one,
            // only the outer row is set to GONE.
            if (vipEndTime != null) {
                dueTimeLayout.setVisibility(View.VISIBLE);
                dueTime.setVisibility(View.VISIBLE);
                dueTime.setText("到期时间：" + vipEndTime);
            } else {
                dueTimeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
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

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one, passes this fragment to the module, and lets
        // inject(this) fill this fragment's injected fields.
        DaggerMineFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * The presenter can update the sort label through this getter, for example after
     * showSortPicker.
     */
    @Override
    public TextView getSortText() {
        return mSortNear;
    }

    @Override
    public TextView getUserNameText() {
        return mName;
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    /**
     * Held in fields, but set again on each tap of the contact row.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    @OnClick({R.id.register, R.id.mine_message, R.id.mine_sort, R.id.mine_feedback, R.id.mine_connect, R.id.mine_setting})
    public void onViewClicked(View view) {
        // The sort and user rows depend on the presenter, and they call it without a null check.
        switch (view.getId()) {
            case R.id.register:
                mPresenter.onUserIconClick();
                break;
            case R.id.mine_message:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
            case R.id.mine_sort:
                mPresenter.showSortPicker();
                break;
            case R.id.mine_feedback:
                ArmsUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.mine_connect:
                // Copies the text mLianLin shows at the time of the tap as a plain-text clip
                // labelled "Label", then confirms with a toast.
                clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("Label", mLianLin.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("复制成功");
                break;
            case R.id.mine_setting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        // loadUserInfo is requested before the base onResume runs, and again on every return to
        // this screen.
        mPresenter.loadUserInfo();
        super.onResume();
    }

    @Override
    public ImageView getAvatarView() {
        return mIcon;
    }
}
