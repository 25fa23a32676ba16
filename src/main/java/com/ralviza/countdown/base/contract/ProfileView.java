package com.ralviza.countdown.base.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

/**
 * View contract handing out the event details widgets: images, text fields, two layouts and the
 * host activity.
 */
public interface ProfileView extends IView {
    ImageView getTitleBarBackground();
    TextView getEventTitleText();
    TextView getDateText();
    LinearLayout getHeaderLayout();
    LinearLayout getRemindLayout();
    Activity getActivity();
    ImageView getBackgroundImageView();
    TextView getCountdownText();
    ImageView getMoreButton();
    ImageView getBackButton();
    TextView getRemindTimeText();
}
