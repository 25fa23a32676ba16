/*
 * Loads the VIP purchase records into the activity's RecyclerView. initRecords checks the login
 * and builds a VipOpenRecordAdapter over an empty list. It attaches that adapter and a
 * LinearLayoutManager, then calls fetchRecords, whose result is handed to the adapter on the main
 * thread. The request is bound to the view's lifecycle, so it is disposed when the screen goes
 * away.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.BuyVipModel;
import com.ralviza.countdown.base.contract.RecyclerActivityView;
import com.ralviza.countdown.mvp.model.entity.BuyVipRecord;
import com.ralviza.countdown.mvp.ui.adapter.VipOpenRecordAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VipRecordPresenter extends BasePresenter<BuyVipModel, RecyclerActivityView> {
    /**
     * Assigned from outside after construction. errorHandler is passed to the records subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set only in initRecords. fetchRecords's onNext uses it, so the adapter must exist before a
     * request is made.
     */
    private VipOpenRecordAdapter adapter;
    /**
     * Starts empty and is the list the adapter is built over. Server results reach the adapter
     * through updateRecords rather than being added here.
     */
    private List<BuyVipRecord.Bean> records = new ArrayList<>();

    public VipRecordPresenter(BuyVipModel model, RecyclerActivityView rootView) {
        super(model, rootView);

    }


    /**
     * Reads userId from the stored preferences rather than from UserManager. initRecords has
     * already checked that the two match before calling this.
     */
    private void fetchRecords(){
        String userId = DataHelper.getStringSF(mRootView.getActivity(), "userId");
        String appName = AppUtils.getAppName();
        // RetryWithDelay(2, 0) retries a failed request up to two more times with no pause between
        // tries. After that, the error goes to errorHandler and the list stays as it was.
        mModel.buyVipRecord(userId,appName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BuyVipRecord>(errorHandler) {
                    @Override
                    public void onNext(BuyVipRecord buyVipRecord) {
                       // getBeanList's records go to the adapter whole, through updateRecords.
                       adapter.updateRecords(buyVipRecord.getBeanList());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running request keeps the handler reference its subscriber received, so clearing the
        // field only affects requests made after this.
        this.errorHandler = null;
    }

    /**
     * Does nothing when no user is logged in. The request starts once the adapter is created,
     * and its result arrives through the main thread after this method returns.
     */
    public void initRecords(){
        if (UserManager.isLoggedIn()){
            String userId = DataHelper.getStringSF( mRootView.getActivity(), "userId");
            // The list is bound, and asked for, only when the logged-in user's id matches the
            // stored userId.
            if (UserManager.getCurrentUser().getUserid().equals(userId)){
                // The adapter is built and attached before fetchRecords so that onNext always
                // finds a non-null adapter.
                adapter = new VipOpenRecordAdapter(mRootView.getActivity(), records);
                mRootView.getRecyclerView().setAdapter(adapter);
                // A LinearLayoutManager created with only a context lays items out vertically.
                ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
                fetchRecords();
            }
        }
    }






}
