/*
 * Declares a fragment-scoped injector for BookFragmnetFragment, whose builder gathers the
 * AppComponent and a WebPageView before build returns the component.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralviza.countdown.base.contract.WebPageView;
import com.ralviza.countdown.mvp.ui.fragment.BookFragmnetFragment;

@FragmentScope
public interface BookFragmentComponent {
    void inject(BookFragmnetFragment fragment);

    interface Builder {

        /**
         * Each setter returns the builder type, so calls can be chained before build.
         */
        BookFragmentComponent.Builder appComponent(AppComponent appComponent);

        BookFragmentComponent.Builder module(WebPageView module);

        BookFragmentComponent build();
    }
}
