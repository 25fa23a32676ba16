/*
 * Declares how an IncreaseActivity gets its dependencies. The builder takes the app-wide
 * AppComponent and the activity's SettingsView, build returns the component, and inject fills the
 * activity's fields, which must happen before the activity uses any of them.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.SettingsView;
import com.ralviza.countdown.mvp.ui.activity.IncreaseActivity;

/**
 * ActivityScope ties scoped bindings to one component instance, so build one component per
 * IncreaseActivity.
 */
@ActivityScope
public interface IncreaseComponent {
    void inject(IncreaseActivity activity);

    /**
     * The SettingsView passed to module is the view the activity's dependencies receive.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        Builder module(SettingsView settingsView);

        IncreaseComponent build();
    }

}
