/*
 * Fragment-scoped model that gets its repository manager at construction and receives Gson and
 * Application later from its members injector. It sets both fields back to null once onDestroy has
 * run the superclass teardown.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.PlainModel;

@FragmentScope
public class BookFragmnetModel extends BaseModel implements PlainModel {

    public BookFragmnetModel(IRepositoryManager repositoryManager) {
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
