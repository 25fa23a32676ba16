/*
 * Contract that DaggerMessageComponent implements. Unlike the other builders here, its setters are
 * named setAppComponent and setModule, and in that implementation each one rejects null
 * immediately, while build throws if either was never called.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralviza.countdown.base.contract.ScrollListView;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;

/**
 * ActivityScope ties scoped bindings to one component instance, so build one component per
 * MessageActivity.
 */
@ActivityScope
public interface MessageComponent {
    void inject(MessageActivity activity);

    /**
     * The ScrollListView passed to setModule is the view the activity's dependencies receive.
     */
    interface Builder{
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(ScrollListView scrollListView);

        MessageComponent build();
    }

}
