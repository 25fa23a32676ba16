/*
 * Serves the payment flow. It reads the VIP price through vipMoney and submits an order to the
 * aliPay or weChatPay endpoint of the Api service. Both payment methods send the caller's JSON
 * string unchanged as the request body, so the caller must pass the complete order already
 * serialized.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.PaymentModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.MoneyEntity;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MessageModel extends BaseModel implements PaymentModel {

    Gson mGson;
    Application mApplication;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MoneyEntity> vipMoney(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .vipMoney(appName);
    }

    @Override
    public Observable<Resp> aliPay(String orderJson) {
        // The string is wrapped as is with an application/json type and is not parsed here.
        // Because the media type names no charset, OkHttp encodes the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), orderJson);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .aliPay(body);
    }

    @Override
    public Observable<Resp> weChatPay(String orderJson) {
        // Builds the body the same way as aliPay. The two methods differ only in which endpoint
        // receives it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), orderJson);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .weChatPay(body);
    }
}
