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
    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> activation(String code, String oaid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(code, oaid);
    }

    @Override
    public Observable<BaseBean> firstLogin(String oaid) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(oaid);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String oaid, String channel, String channelName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .firstOpenStatics(oaid, channel, channelName);
    }

    @Override
    public Observable<BaseBean> setStatics(String oaid, String eventCode, String eventName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .setStatics(oaid, eventCode, eventName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
