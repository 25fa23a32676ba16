package com.ralviza.countdown.base.contract;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing an icon, two text views and the host FragmentActivity.
 */
public interface TitleView extends IView {
    ImageView getIconView();
    FragmentActivity getContext();
    TextView getTitleText();
    TextView getSubtitleText();
}
