/*
 * Contract that DaggerMineFragmentComponent implements. In that implementation, module and
 * appComponent reject null when called, build throws if either is missing, and inject places one
 * memoized presenter into the fragment.
 */
package com.ralviza.countdown.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralviza.countdown.base.contract.TitleView;
import com.ralviza.countdown.mvp.ui.fragment.MineFragmentFragment;

/**
 * MineFragmentFragment 的依赖注入组件
 */
@FragmentScope
public interface MineFragmentComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment uses any of them.
     */
    void inject(MineFragmentFragment fragment);

    /**
     * Both module and appComponent must be supplied before build().
     */
    interface Builder {

        Builder module(TitleView view);

        Builder appComponent(AppComponent appComponent);

        MineFragmentComponent build();
    }
}
