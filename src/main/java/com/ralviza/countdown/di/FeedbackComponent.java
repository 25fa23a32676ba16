/*
 * Declares the activity-scoped injection contract for FeedbackActivity: its Builder takes an
 * AppComponent and an EmptyView before build(), and inject() receives the activity.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.EmptyView;
import com.ralviza.countdown.mvp.ui.activity.FeedbackActivity;

@ActivityScope
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(EmptyView emptyView);

        FeedbackComponent build();
    }

}
