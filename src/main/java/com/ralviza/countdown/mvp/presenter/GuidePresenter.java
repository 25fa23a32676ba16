/*
 * Sends start-up reports to the server from a guide screen. initStartup starts activation,
 * first-login, device-statistics and first-open requests one after another without waiting, so
 * they can finish in any order. Each request uses the same chain: an io thread, two retries one
 * second apart, loading shown on subscribe and hidden in doFinally, results on the main thread,
 * and disposal bound to the view's lifecycle. The two first-time reports save a marker in shared
 * preferences on success, so they are resent on each run until one succeeds.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.ActivationModel;
import com.ralviza.countdown.base.contract.PermissionView;
import com.ralviza.countdown.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GuidePresenter extends BasePresenter<ActivationModel, PermissionView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GuidePresenter(ActivationModel model, PermissionView rootView) {
        super(model, rootView);
    }

    /**
     * 激活处理
     */
    private void activateUser() {
        // Does nothing unless a logged-in user with a non-empty user id exists.
        if (UserManager.getCurrentUser() == null || TextUtils.isEmpty(UserManager.getCurrentUser().getUserid())) {
            return;
        }
        mModel.activation(UserManager.getCurrentUser().getUserid(), AppUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    // The response is ignored. onError only defers to ErrorHandleSubscriber, which
                    // passes the error to errorHandler.
                    @Override
                    public void onNext(BaseBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void initStartup() {
        // Call order only sets when each request starts, because none of them uses another's
        // result.
        activateUser();
        reportFirstLogin();
        reportDeviceStatistics();
        reportFirstOpen();
    }

    public void reportDeviceStatistics() {
        String brand = Build.BRAND;
        String appName = AppUtils.getAppName();
        // Unlike the first-time reports, this one is sent on every call, with no stored flag.
        String deviceId = AppUtils.getAndroidId(mRootView.getActivity());
        mModel.setStatics(brand, deviceId, appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void reportFirstLogin() {
        // The call is gated on the mDisk_first_1 preference being empty. A failed request leaves
        // it empty, so the report is tried again the next time this runs.
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivity(), "mDisk_first_1"))) {
            mModel.firstLogin(AppUtils.getAppName())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                            // Any non-empty value marks success, because the check above tests
                            // only for emptiness.
                            DataHelper.setStringSF(mRootView.getActivity(), "mDisk_first_1", "123");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * 上传首次打开转化
     */
    public void reportFirstOpen() {
        // Same gate as reportFirstLogin, keyed on mDisk_open_staisc. This report sends the app
        // name, brand and version name.
        if (TextUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivity(), "mDisk_open_staisc"))) {
            String brand = Build.BRAND;
            String appName = AppUtils.getAppName();
            String version = AppUtils.getVersionName(mRootView.getActivity());
            mModel.firstOpenStatics(appName, brand, version)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean bean) {
                            LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                            // Stored only after a response arrives, so later calls skip the
                            // request while an error leaves it to be retried.
                            DataHelper.setStringSF(mRootView.getActivity(), "mDisk_open_staisc", "123");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Appending "" turns a null message into the text "null" instead of
                            // passing null to the logger.
                            LogUtils.debugInfo("http firstOpenStatics onError", e.getMessage() + "");
                        }
                    });
        }
    }
}
