/*
 * Makes no network calls of its own. It carries the base class's repository manager plus Gson and
 * Application fields, which are set after construction and cleared in onDestroy after the base
 * teardown.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.ConfigModel;

@ActivityScope
public class IncreaseModel extends BaseModel implements ConfigModel {
    Gson mGson;
    Application mApplication;

    public IncreaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
