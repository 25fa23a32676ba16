/*
 * Declares the activity-scoped injection contract for GuideActivity: its Builder takes an
 * AppComponent and a PermissionView before build(), and inject() receives the activity.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.PermissionView;
import com.ralviza.countdown.mvp.ui.activity.GuideActivity;

@ActivityScope
public interface GuideComponent {
    void inject(GuideActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(PermissionView permissionView);

        GuideComponent build();
    }

}
