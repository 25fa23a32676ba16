/*
 * Declares a fragment-scoped injector for CounterClockwiseFragmentFragment, built from the shared
 * AppComponent plus a RecyclerFooterView.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralviza.countdown.base.contract.RecyclerFooterView;
import com.ralviza.countdown.mvp.ui.fragment.CounterClockwiseFragmentFragment;

@FragmentScope
public interface CounterClockwiseFragmentComponent {
    /**
     * Takes the fragment instance whose dependencies this component supplies and returns nothing,
     * so results reach the fragment through its own members.
     */
    void inject(CounterClockwiseFragmentFragment fragment);

    interface Builder {

        CounterClockwiseFragmentComponent.Builder appComponent(AppComponent appComponent);

        CounterClockwiseFragmentComponent.Builder module(RecyclerFooterView module);

        CounterClockwiseFragmentComponent build();
    }
}
