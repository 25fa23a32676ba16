package com.ralviza.countdown.base.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * View contract handing out the event editor's widgets: a list, several text views, a background
 * image, two inputs, three switches, a layout and the host activity.
 */
public interface SettingsView extends IView {
    RecyclerView getRecyclerView();
    TextView getRemindSameDayText();
    TextView getLabelText();
    TextView getRemindOneDayText();
    Activity getActivity();
    ImageView getBackgroundImageView();
    TextView getDateText();
    SwitchButton getLunarSwitch();
    TextView getRemindThreeDaysText();
    EditText getPhoneInput();
    LinearLayout getRemindLayout();
    TextView getOrderText();
    EditText getTitleInput();
    SwitchButton getRemindSwitch();
    SwitchButton getCirculateSwitch();
    TextView getFontText();
}
