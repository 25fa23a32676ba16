/*
 * Forwards four account and usage-reporting calls to the Api Retrofit service taken from the
 * repository manager, and returns each response as an Observable of BaseBean without changing it.
 * Gson and the Application are written into the package-private fields from outside after
 * construction, and onDestroy clears them again.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.ActivationModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

@ActivityScope
public class GuideModel extends BaseModel implements ActivationModel {
    /**
     * Package-private so that GuideModel_MembersInjector, which is in the same package, can assign
     * it directly. It is null until that injection runs and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> activation(String userId, String appName) {
        // The service is fetched on every call, so each method depends only on mRepositoryManager,
        // which the base constructor sets.
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(userId, appName);
    }

    @Override
    public Observable<BaseBean> firstLogin(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(appName);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String appName, String storeName, String version) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .firstOpenStatics(appName, storeName, version);
    }

    @Override
    public Observable<BaseBean> setStatics(String clientType, String deviceId, String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .setStatics(clientType, deviceId, appName);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The references are then dropped so the model no longer
        // holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
