package com.ralviza.countdown.base.contract;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;

/**
 * View contract exposing the avatar, the sort and user name texts and the host FragmentActivity.
 */
public interface TitleView extends IView {
    ImageView getAvatarView();
    FragmentActivity getContext();
    TextView getSortText();
    TextView getUserNameText();
}
