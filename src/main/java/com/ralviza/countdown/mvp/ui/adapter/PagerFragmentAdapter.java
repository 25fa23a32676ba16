/*
 * Supplies a fixed list of fragments to a ViewPager page by page and treats a null list as having
 * no pages.
 */
package com.ralviza.countdown.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments ;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments ;
    }

    @Override
    public int getCount() {
        return fragments == null ?  0 :  fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null list, but getCount is then 0, so no page is requested.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates unchanged to FragmentPagerAdapter.
        return super.instantiateItem(container, position);
    }
}
