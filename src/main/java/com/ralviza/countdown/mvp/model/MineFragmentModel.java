/*
 * Makes no requests of its own. It holds the repository manager from the base class plus Gson and
 * Application fields set after construction, and it is marked @FragmentScope instead of
 * @ActivityScope. onDestroy nulls both fields after the base teardown.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralviza.countdown.base.contract.HistoryModel;

@FragmentScope
public class MineFragmentModel extends BaseModel implements HistoryModel {
    Gson mGson;
    Application mApplication;

    public MineFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
