/*
 * Sends the logout request for a user. loginOut turns the app name and phone into a JSON body and
 * passes it to the Retrofit Api service obtained through the inherited repository manager. The
 * returned Observable makes no request until it is subscribed.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.base.contract.LogoutModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ================================================
 * Description:
 * 登录退出
 */
@ActivityScope
public class SettingModel extends BaseModel implements LogoutModel {
    /**
     * Package-visible so that SettingModel_MembersInjector can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> loginOut(String appName, String userPhone) {
        // Keys and values are paired by index, so APP_Name gets appName and User_Phone gets
        // userPhone.
        String json = AppUtils.buildJsonObject(new String[]{"APP_Name", "User_Phone"},
                new String[]{appName, userPhone});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).loginOut(body);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after BaseModel's own teardown, so the destroyed model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
