/*
 * Presenter for the privacy policy screen. It only receives its model, view and the shared
 * dependencies through injection; it adds no logic and its destroy step only calls the base class.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralviza.countdown.base.contract.CacheModel;
import com.ralviza.countdown.base.contract.BaseEmptyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<CacheModel, BaseEmptyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Built by the injector with the screen's model and view, which the base class keeps.
     */
    @Inject
    public PrivacyPolicyPresenter(CacheModel model, BaseEmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
