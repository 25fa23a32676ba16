/*
 * Fetches the VIP purchase record list for a user through the Retrofit Api service from the
 * inherited repository manager, and clears its injected references when it is destroyed.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.BuyVipModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;

import io.reactivex.Observable;

/**
 * ================================================
 * Description:
 * 获取VIP购买记录
 */
@ActivityScope
public class VipRecordModel extends BaseModel implements BuyVipModel {
    Gson mGson;
    Application mApplication;

    public VipRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BuyVipRecord> buyVipRecord(String userPhone, String appName) {
        // The argument order differs from this method's own: userPhone goes first, then appName,
        // and the version query is always the string "1".
        return mRepositoryManager.obtainRetrofitService(Api.class).vipRecord(userPhone, appName, "1");
    }

    @Override
    public void onDestroy() {
        // Nulls the injected fields after BaseModel's own teardown has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
