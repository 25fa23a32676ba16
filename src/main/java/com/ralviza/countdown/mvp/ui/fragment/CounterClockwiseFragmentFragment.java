/*
 * Shows a content list, a label list, an empty-state box and a title text. The presenter reaches
 * them through the RecyclerFooterView getters. The presenter is set up in initData through init
 * and reloads on every onResume. hideNullBox hides the empty box and asks the presenter to refresh
 * only the content. The fragment holds no data itself: setData, the loading hooks and killMyself
 * do nothing.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.di.DaggerCounterClockwiseFragmentComponent;
import com.ralviza.countdown.base.contract.RecyclerFooterView;
import com.ralviza.countdown.mvp.presenter.CounterClockwiseFragmentPresenter;

public class CounterClockwiseFragmentFragment extends BaseFragment<CounterClockwiseFragmentPresenter> implements RecyclerFooterView {


    @BindView(R.id.no_rv)
    RecyclerView noRv;
    @BindView(R.id.cc_content_rv)
    RecyclerView ccContentRv;
    /**
     * This empty-state layout is handed to the presenter through getEmptyLayout and hidden by
     * hideNullBox.
     */
    @BindView(R.id.null_box)
    LinearLayout nullBox;
    @BindView(R.id.tv_main)
    TextView tvMain;

    @Override
    public void initData(Bundle savedInstanceState) {
        // This calls the presenter without a null check, so it requires injection to have set
        // mPresenter already.
        mPresenter.init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_counter_clockwise, container, false);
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

    /**
     * Builds the component from the app-wide one, passes this fragment to the module, and lets
     * inject(this) fill this fragment's injected fields.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCounterClockwiseFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This is the content list (ccContentRv), while getLabelRecyclerView returns noRv.
        // Swapping them changes which list the presenter fills.
        return ccContentRv;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return nullBox;
    }

    @Override
    public RecyclerView getLabelRecyclerView() {
        return noRv;
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }


    /**
     * reload runs after the base onResume, every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.reload();
    }

    /**
     * Callable from outside this class. When there is no presenter it does nothing. Otherwise it
     * hides the empty box and then calls refreshContent, not a general refresh.
     */
    public void hideNullBox() {
        if (mPresenter != null) {
            nullBox.setVisibility(View.GONE);
            mPresenter.refreshContent();
        }
    }
}
