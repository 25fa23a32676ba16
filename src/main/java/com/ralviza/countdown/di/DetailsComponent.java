/*
 * Declares the activity-scoped injection contract for DetailsActivity: its Builder takes an
 * AppComponent and a ProfileView before build(), and inject() receives the activity.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.ProfileView;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;

@ActivityScope
public interface DetailsComponent {
    void inject(DetailsActivity activity);

    interface Builder{
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(ProfileView profileView);

        DetailsComponent build();
    }

}
