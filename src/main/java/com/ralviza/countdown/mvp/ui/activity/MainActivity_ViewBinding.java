/*
 * Binds MainActivity's three view fields to its layout when ButterKnife.bind runs and clears them
 * again on unbind. No click listeners are set here, since the add button gets its listener in
 * MainActivity.onResume.
 */
package com.ralviza.countdown.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.countdown.R;
import com.ralviza.countdown.mvp.ui.widget.NoScrollViewPager;

/**
 * @see MainActivity
 */
public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View root) {
        this.target = target;

        target.mainVp = Utils.findRequiredViewAsType(root, R.id.mainVp, "field 'mainVp'", NoScrollViewPager.class);
        target.mainRg = Utils.findRequiredViewAsType(root, R.id.mainRg, "field 'mainRg'", RadioGroup.class);
        target.mainAdd = Utils.findRequiredViewAsType(root, R.id.main_add, "field 'mainAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainVp = null;
        target.mainRg = null;
        target.mainAdd = null;
    }
}
