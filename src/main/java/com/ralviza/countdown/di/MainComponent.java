/*
 * Declares the injection contract for MainActivity. The builder takes AppComponent and a
 * ViewPagerView, build returns the component, and inject fills the activity's fields, so inject
 * must run before those fields are read.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.ViewPagerView;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;

/**
 * ActivityScope ties scoped bindings to one component instance, so build one component per
 * MainActivity.
 */
@ActivityScope
public interface MainComponent {
    void inject(MainActivity activity);

    /**
     * The ViewPagerView passed to module is the view the activity's dependencies receive.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder module(ViewPagerView viewPagerView);

        MainComponent build();
    }

}
