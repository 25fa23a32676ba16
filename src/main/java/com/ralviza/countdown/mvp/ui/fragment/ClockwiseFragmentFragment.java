/*
 * Shows two lists and an empty-state box, and the presenter fills them through the
 * RecyclerLayoutView getters. The presenter is set up in initData through init and reloads on
 * every onResume. hideNullBox lets a caller hide the empty box and ask for a refresh. The fragment
 * holds no data itself: setData, the loading hooks and killMyself do nothing.
 */
package com.ralviza.countdown.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralviza.countdown.R;
import com.ralviza.countdown.di.DaggerClockwiseFragmentComponent;
import com.ralviza.countdown.base.contract.RecyclerLayoutView;
import com.ralviza.countdown.mvp.presenter.ClockwiseFragmentPresenter;

public class ClockwiseFragmentFragment extends BaseFragment<ClockwiseFragmentPresenter> implements RecyclerLayoutView {


    @BindView(R.id.clockwise_rv)
    RecyclerView clockwiseRv;
    @BindView(R.id.c_content_rv)
    RecyclerView cContentRv;
    /**
     * This empty-state layout is handed to the presenter through getEmptyLayout and hidden by
     * hideNullBox.
     */
    @BindView(R.id.null_box)
    LinearLayout nullBox;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clockwise, container, false);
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
        DaggerClockwiseFragmentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This is the content list (cContentRv), while getLabelRecyclerView returns clockwiseRv.
        // Swapping them changes which list the presenter fills.
        return cContentRv;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return nullBox;
    }

    @Override
    public RecyclerView getLabelRecyclerView() {
        return clockwiseRv;
    }

    /**
     * Unlike hideNullBox, this calls the presenter without a null check, so it requires injection
     * to have set mPresenter already.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.init();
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
     * hides the empty box first and then asks the presenter to refresh.
     */
    public void hideNullBox() {
        if (mPresenter != null) {
            nullBox.setVisibility(View.GONE);
            mPresenter.refresh();
        }
    }
}
