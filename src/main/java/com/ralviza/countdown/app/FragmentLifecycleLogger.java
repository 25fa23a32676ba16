/*
 * Logs each fragment lifecycle callback through Timber, with the fragment's toString and the
 * callback name, so the log shows each fragment's steps in order. Two callbacks do more than log.
 * onFragmentCreated marks the fragment as retained. onFragmentDestroyed hands the fragment to the
 * RefWatcher that AppApplication.onCreate stored in the app component's extras.
 */
package com.ralviza.countdown.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * 记录 Fragment 生命周期日志
 */
public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {


    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentViewCreated");
    }


    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentCreated");
        // Applied to every fragment reported to these callbacks, so the fragment instance is kept
        // across configuration changes of its activity instead of being rebuilt.
        f.setRetainInstance(true);
    }


    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }


    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }


    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentResumed");
    }


    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentPaused");
    }


    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentDetached");
    }


    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentDestroyed");
        //NOTE: 每次 Fragment 在 pop() 后,都要手动调用 RefWatcher#watch(Object),不然不会监测这个 Fragment 是否发生内存泄漏
        RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        // The watcher is looked up through the fragment's activity under the same key used when it
        // was stored. AppApplication stores the RefWatcher.DISABLED value there, so this watch
        // call records nothing.
        refWatcher.watch(f);
    }


    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentActivityCreated");
    }
}
