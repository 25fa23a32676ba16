/*
 * Declares an activity-scoped injector for VipRecordActivity, whose builder takes the AppComponent
 * and a RecyclerActivityView before build returns the component.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.RecyclerActivityView;
import com.ralviza.countdown.mvp.ui.activity.VipRecordActivity;

@ActivityScope
public interface VipRecordComponent {
    /**
     * Supplies VipRecordActivity's dependencies from this component and returns nothing.
     */
    void inject(VipRecordActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(RecyclerActivityView module);

        VipRecordComponent build();
    }
}
