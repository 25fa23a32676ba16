/*
 * Fragment-scoped model that turns an SMS reminder request into a JSON body and sends it through
 * the Retrofit Api service obtained from the repository manager. Gson and Application are assigned
 * after construction and cleared in onDestroy.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.base.contract.SmsReminderModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.SmsResultEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class CounterClockwiseFragmentModel extends BaseModel implements SmsReminderModel {

    public CounterClockwiseFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SmsResultEntity> messageService(String userid, String tel, String senddate, int sendday, String msg,String id) {

        // The app name is looked up on each call and sent along with the caller's fields.
        String appname = AppUtils.getAppName();
        // Keys and values are paired by position, so both arrays must keep the same order and the
        // same length of seven; for example, sendday 3 becomes the string "3" as the fourth value,
        // under the key sendday.
        String keys[] = new String[]{"userid", "tel", "senddate", "sendday", "msg","appname","id"};
        String values[] = new String[]{userid, tel,senddate,sendday+"",msg,appname,id};

        String json = AppUtils.buildJsonObject(keys,values);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // The Observable comes straight from the Retrofit service, so scheduling and subscribing
        // are left to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .messageService(body);
    }
}
