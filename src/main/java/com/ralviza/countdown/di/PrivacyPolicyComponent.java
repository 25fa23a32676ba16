/*
 * Declares an activity-scoped injector for PrivacyPolicyActivity, whose builder takes the
 * AppComponent and a BaseEmptyView before build returns the component.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.BaseEmptyView;
import com.ralviza.countdown.mvp.ui.activity.PrivacyPolicyActivity;

@ActivityScope
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    interface Builder {

        /**
         * Receives the application-level component that this activity component builds on.
         */
        PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent);

        PrivacyPolicyComponent.Builder module(BaseEmptyView module);

        PrivacyPolicyComponent build();
    }
}
