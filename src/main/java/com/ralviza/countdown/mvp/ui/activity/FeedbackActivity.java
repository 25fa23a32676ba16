/*
 * Collects free-text feedback and hands it to FeedbackPresenter.submitFeedback together with the
 * stored user name. initData reads the name from shared preferences and installs a watcher that
 * swaps the submit button between its plain and orange backgrounds as the text becomes empty or
 * not. The submit click first checks for a login and for non-empty input. The back icon finishes
 * the activity.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.EmptyView;
import com.ralviza.countdown.di.DaggerFeedbackComponent;
import com.ralviza.countdown.di.FeedbackComponent;
import com.ralviza.countdown.mvp.presenter.FeedbackPresenter;

/**
 * 反馈意见
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements EmptyView {

    @BindView(R.id.feedback_back)
    ImageView feedbackBack;
    @BindView(R.id.f_edit)
    EditText fEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FeedbackComponent.Builder builder = DaggerFeedbackComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once per screen, so a login made while this screen is open is not seen. A missing
        // key leaves userName null, which the submit branch treats as logged out.
        userName = DataHelper.getStringSF(this,"userName");
        // Empty at this point; the value that is sent gets reread at submit time.
        content = fEdit.getText().toString();
        fEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Between them the two checks cover every length, so the button always ends up
                // with the background that matches whether text is present.
                if (fEdit.length() == 0){
                    fSub.setBackgroundResource(R.drawable.f_submit);
                }
                if (fEdit.length() > 0){
                    fSub.setBackgroundResource(R.drawable.f_submit_orange);
                }
            }
        });
    }

    private String userName;

    private String content;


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
     * Declared after its use in initData; ButterKnife binds it in the same pass as the other
     * fields, before the watcher can fire.
     */
    @BindView(R.id.f_sub)
    Button fSub;

    @OnClick({R.id.f_sub, R.id.feedback_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_sub:
                // Login is checked first, then empty text, so a logged-out user with text still
                // sees the login message. Whitespace-only input has a length above zero and is
                // submitted.
                if(userName == null){
                    ToastUtils.showToast("请先登录");
                }else if(fEdit.length() == 0){
                    ToastUtils.showToast("未输入内容");
                }else{
                    // 提交反馈
                    content = fEdit.getText().toString();
                    mPresenter.submitFeedback(content,userName);
                }
                break;
            case R.id.feedback_back:
                killMyself();
                break;
        }
    }
}
