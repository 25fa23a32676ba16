/*
 * Sends the user's feedback text and contact through the model, then closes the screen once any
 * response arrives. submitFeedback builds one request per call. Failures go to errorHandler, which
 * is cleared in onDestroy.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralviza.countdown.app.util.AppUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.base.contract.FeedbackSubmissionModel;
import com.ralviza.countdown.base.contract.EmptyView;
import com.ralviza.countdown.mvp.model.entity.Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackSubmissionModel, EmptyView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(FeedbackSubmissionModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void submitFeedback(String content, String contact) {
        // Sends the content, the contact, the fixed platform tag "android" and the app name. The
        // request runs on an io thread and is retried up to two times, one second apart. The later
        // subscribeOn and observeOn put the subscribe callbacks and onNext on the main thread, and
        // bindToLifecycle disposes the request along with the view.
        mModel.feedback(content, contact, "android", AppUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        Log.d(TAG, "onNext: " + content);
                        ToastUtils.showToast("提交成功");
                        mRootView.killMyself();
                    }
                });
    }
}
