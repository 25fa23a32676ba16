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
 * View contract handing out settings widgets: a list, several text views, an icon, two inputs,
 * three switches, a layout and the host activity.
 */
public interface SettingsView extends IView {
    RecyclerView getRecyclerView();
    TextView getTitleText();
    TextView getHintText();
    TextView getCaptionText();
    Activity getActivity();
    ImageView getIconView();
    TextView getLabelText();
    SwitchButton getSwitchButton();
    TextView getValueText();
    EditText getInputText();
    LinearLayout getContainerLayout();
    TextView getActionText();
    EditText getSecondInputText();
    SwitchButton getFirstSwitch();
    SwitchButton getSecondSwitch();
    TextView getFooterText();
}
