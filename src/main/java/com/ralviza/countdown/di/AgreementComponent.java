/*
 * Declares an activity-scoped injector for AgreementActivity. Its nested builder collects the
 * shared AppComponent and a SimpleView, and build returns the component whose inject method
 * receives the activity.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.SimpleView;
import com.ralviza.countdown.mvp.ui.activity.AgreementActivity;

@ActivityScope
public interface AgreementComponent {
    void inject(AgreementActivity activity);

    interface Builder {

        AgreementComponent.Builder appComponent(AppComponent appComponent);

        AgreementComponent.Builder module(SimpleView module);

        AgreementComponent build();
    }
}
