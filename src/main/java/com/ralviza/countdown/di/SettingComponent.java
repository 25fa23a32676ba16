/*
 * Declares an activity-scoped injector for SettingActivity. Its builder takes the AppComponent and
 * an ActivityHostView, and build returns the component.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.ActivityHostView;
import com.ralviza.countdown.mvp.ui.activity.SettingActivity;

@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ActivityHostView module);

        /**
         * Ends the setter chain and returns the configured SettingComponent.
         */
        SettingComponent build();
    }
}
