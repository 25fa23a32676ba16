/*
 * Backs the "mine" page: it shows a sort picker and saves the chosen sort as an integer
 * preference, and shows the current user's name and avatar. If no one is logged in, it shows the
 * bundled placeholder image instead. Tapping the avatar either shows a toast for a logged-in user
 * or opens the registration screen. Each method reads its widgets and Context from the view, so it
 * must be called while the fragment's view exists.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.HistoryModel;
import com.ralviza.countdown.base.contract.TitleView;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineFragmentPresenter extends BasePresenter<HistoryModel, TitleView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MineFragmentPresenter(HistoryModel model, TitleView rootView) {
        super(model, rootView);
    }

    /**
     * Returns a fresh two-entry list on each call; the picker shows these labels and reports the
     * chosen index.
     */
    private List<String> getSortOptions() {
        List<String> sortList = new ArrayList<>();
        sortList.add("");
        sortList.add("");
        return sortList;
    }

    /**
     * The picker's callback gets the index chosen in the first column as options1; that label is
     * copied into the sort text, and 1 or 0 is stored under the "sort" key depending on the label.
     */
    public void showSortPicker() {
        List<String> sortList = getSortOptions();
        OptionsPickerBuilder sortPicker = new OptionsPickerBuilder(mRootView.getContext(), (options1, option2, options3, v) -> {
            mRootView.getSortText().setText(sortList.get(options1));
            if (sortList.get(options1).equals("")) {
                DataHelper.setIntergerSF(mRootView.getContext(), "sort", 1);
            } else {
                DataHelper.setIntergerSF(mRootView.getContext(), "sort", 0);
            }
        });
        // Preselects the first option each time the picker opens, whatever value is stored.
        sortPicker.setSelectOptions(0);
        sortPicker.setOutSideCancelable(true);
        sortPicker.setTitleText("");
        sortPicker.setTitleColor(Color.rgb(0x33, 0x33, 0x33));
        sortPicker.setSubmitColor(Color.rgb(0xff, 0x88, 0x63));
        sortPicker.setCancelColor(Color.rgb(0x66, 0x66, 0x66));
        sortPicker.setTitleBgColor(Color.WHITE);
        sortPicker.setTitleSize(18);
        sortPicker.setSubCalSize(14);
        sortPicker.setTextColorCenter(Color.rgb(0xff, 0x88, 0x63));
        sortPicker.setContentTextSize(16);
        sortPicker.setDividerColor(Color.rgb(0xff, 0xff, 0xff));
        // The options list is passed to the built view after the builder is configured; show
        // displays it over the page.
        OptionsPickerView pickerView = sortPicker.build();
        pickerView.setPicker(sortList);
        pickerView.show();
    }

    /**
     * Reads login state on each call, so calling it again after a login refreshes the name and the
     * avatar loaded from the stored icon URL.
     */
    public void loadUserInfo() {
        if(UserManager.isLoggedIn()){
            mRootView.getUserNameText().setText(UserManager.getCurrentUser().getUserName());
            Glide.with(mRootView.getContext())
                    .load(UserManager.getCurrentUser().getIcon())
                    .into(mRootView.getAvatarView());
        }else {
            mRootView.getUserNameText().setText("");
            Glide.with(mRootView.getContext())
                    .load(R.mipmap.m_head_pic)
                    .into(mRootView.getAvatarView());
        }
    }

    /**
     * A logged-in user only gets a toast; otherwise the registration screen is opened.
     */
    public void onUserIconClick() {
        if (UserManager.isLoggedIn()) {
            ToastUtils.showToast("");
        } else {
            ArmsUtils.startActivity(RegisterActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
