/*
 * A view contract handing a presenter the NoScrollViewPager, the FragmentManager from
 * getPagerManager, a RadioGroup and the host Activity.
 */
package com.ralviza.countdown.base.contract;

import android.app.Activity;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IView;
import com.ralviza.countdown.mvp.ui.widget.NoScrollViewPager;

public interface ViewPagerView extends IView {

    NoScrollViewPager getViewPager();

    FragmentManager getPagerManager();

    Activity getActivity();

    RadioGroup getRadioGroup();
}
