/*
 * Activity-scoped model implementing ResourceModel that keeps a Gson and an Application assigned
 * after construction by its injector or factory. It nulls both in onDestroy once the superclass
 * has been torn down.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.ResourceModel;

@ActivityScope
public class DetailsModel extends BaseModel implements ResourceModel {

    public DetailsModel(IRepositoryManager repositoryManager) {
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
}
