/*
 * Fetches VIP purchase records by calling vipRecord on the Api Retrofit service and returns its
 * Observable unchanged. Gson and Application are injected after construction and released in
 * onDestroy.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.VipPurchaseModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements VipPurchaseModel {

    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BuyVipRecord> buyVipRecord(String userPhone, String appName) {
        // The third argument is always the fixed string "1". Only the phone number and app name
        // vary between calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).vipRecord(userPhone, appName, "1");
    }

}
