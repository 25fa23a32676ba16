/*
 * Registers an account. It builds a JSON body from the phone number, the nickname and a freshly
 * generated password hash, then posts that body together with the app name to the Api register
 * endpoint. As in the other models, Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.base.contract.RegistrationModel;
import com.ralviza.countdown.mvp.model.api.Api;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements RegistrationModel {
    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> register(String appName, String phone, String nickName) {
        // The account is created with a random password of its own (the app signs in through the
        // platform, never with it), sent as an upper-case hash
        String json = AppUtils.buildJsonObject(
                new String[]{"User_Phone", "User_Name", "User_Pwd"},
                new String[]{phone, nickName, AppUtils.md5(UUID.randomUUID().toString()).toUpperCase()});
        // The JSON text is wrapped without further checks and typed application/json. Because no
        // charset is named, OkHttp encodes it as UTF-8.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), json);
        // The app name is passed to register as a separate argument rather than inside the JSON
        // body. Each call generates a new UUID, so repeated calls send different password hashes.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .register(body, appName);
    }

}
