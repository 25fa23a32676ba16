/*
 * Declares a fragment-scoped injector for ClockwiseFragmentFragment. Its builder combines the
 * application-wide AppComponent with a RecyclerLayoutView, and build returns the component whose
 * inject method receives the fragment.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralviza.countdown.base.contract.RecyclerLayoutView;
import com.ralviza.countdown.mvp.ui.fragment.ClockwiseFragmentFragment;

@FragmentScope
public interface ClockwiseFragmentComponent {
    void inject(ClockwiseFragmentFragment fragment);

    interface Builder {

        ClockwiseFragmentComponent.Builder appComponent(AppComponent appComponent);

        ClockwiseFragmentComponent.Builder module(RecyclerLayoutView module);

        ClockwiseFragmentComponent build();
    }
}
