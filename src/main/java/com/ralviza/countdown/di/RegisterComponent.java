/*
 * Declares an activity-scoped injector for RegisterActivity. Its builder takes the AppComponent
 * and a ShareActivityView, and build returns the component.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.ShareActivityView;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

@ActivityScope
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    interface Builder {

        /**
         * Returns the nested Builder itself, allowing chained setter calls.
         */
        Builder appComponent(AppComponent appComponent);

        Builder module(ShareActivityView module);

        RegisterComponent build();
    }
}
