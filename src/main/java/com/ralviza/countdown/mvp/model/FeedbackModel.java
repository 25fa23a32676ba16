/*
 * Activity-scoped model that packs user feedback into a JSON body and posts it through the
 * Retrofit Api service. Its Gson and Application fields are assigned after construction and
 * cleared in onDestroy.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.base.contract.FeedbackSubmissionModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackSubmissionModel {

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    Gson mGson;
    Application mApplication;

    @Override
    public Observable<Resp> feedback(String content, String contact, String clientType,String appName) {

        // Keys pair with values by index: content goes under FeedbackText, contact under UserID,
        // the fixed string Android under Client_Type and appName under APPName.
        String[] keys = new String[]{"FeedbackText", "UserID", "Client_Type","APPName"};
        String[] values = new String[]{content, contact, "Android",appName};

        String json = AppUtils.buildJsonObject(keys, values);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // The caller subscribes to the returned Observable and handles the Resp it emits.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .feedback(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
