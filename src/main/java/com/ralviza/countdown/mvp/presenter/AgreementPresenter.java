/*
 * Presenter for an activity-scoped screen. It joins an UpdateModel to a SimpleView through
 * BasePresenter, which keeps them as mModel and mRootView.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralviza.countdown.base.contract.UpdateModel;
import com.ralviza.countdown.base.contract.SimpleView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreementPresenter extends BasePresenter<UpdateModel, SimpleView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger builds this with the activity's model and view and fills the four injected fields
     * after the constructor returns; the class adds nothing to the base lifecycle.
     */
    @Inject
    public AgreementPresenter(UpdateModel model, SimpleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
