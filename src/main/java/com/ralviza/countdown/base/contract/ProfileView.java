package com.ralviza.countdown.base.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

/**
 * View contract handing out profile widgets: images, text fields, two layouts and the host
 * activity.
 */
public interface ProfileView extends IView {
    ImageView getAvatarView();
    TextView getNameText();
    TextView getPhoneText();
    LinearLayout getVipLayout();
    LinearLayout getSettingsLayout();
    Activity getActivity();
    ImageView getIconView();
    TextView getTitleText();
    ImageView getArrowView();
    ImageView getBadgeView();
    TextView getSubtitleText();
}
