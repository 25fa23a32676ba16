/*
 * Logs the user in through WeChat or QQ via ShareSDK and registers the account with the server.
 * Both login methods clear any earlier authorization and then request the user's profile. The
 * results arrive in one shared listener, which copies id, name and icon into fields and then calls
 * registerUser. If the server reports a new account or an existing one, saveUserAndFinish writes
 * those fields to preferences and UserManager and closes the screen; any other reply only shows a
 * toast.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.RegistrationModel;
import com.ralviza.countdown.base.contract.ShareActivityView;
import com.ralviza.countdown.mvp.model.entity.Resp;
import com.ralviza.countdown.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegistrationModel, ShareActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Filled by the listener before registration starts, and read later by saveUserAndFinish, so
     * they always hold the most recent login.
     */
    private String userId;
    private String userName;
    private String userIcon;

    @Inject
    public RegisterPresenter(RegistrationModel model, ShareActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Releases the error handler reference once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * removeAccount(true) drops any saved authorization first, so each attempt authorizes again;
     * showUser(null) requests the user's own profile, and the result comes back through
     * platformListener.
     */
    public void loginWithWeChat() {
        Platform platformWx = ShareSDK.getPlatform(Wechat.NAME);
        platformWx.removeAccount(true);
        platformWx.SSOSetting(false);
        platformWx.setPlatformActionListener(platformListener);
        platformWx.showUser(null);
    }

    /**
     * Writes id, name and icon under separate keys, clears "tvRegister", and sets the same values
     * as the current user in UserManager before closing the screen, so later UserManager reads see
     * this user.
     */
    public void saveUserAndFinish() {
        DataHelper.setStringSF(mRootView.getActivity(), "userId", userId);
        DataHelper.setStringSF(mRootView.getActivity(), "userName", userName);
        DataHelper.setStringSF(mRootView.getActivity(), "userIcon", userIcon);
        DataHelper.setStringSF(mRootView.getActivity(), "tvRegister", null);
        UserBean userBean = new UserBean();
        userBean.setUserName(userName);
        userBean.setUserid(userId);
        userBean.setIcon(userIcon);
        UserManager.saveCurrentUser(userBean);
        mRootView.killMyself();
    }

    /**
     * Shared by both platforms, so it treats WeChat and QQ results the same way.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            userId = platform.getDb().getUserId();
            userName = platform.getDb().getUserName();
            userIcon = platform.getDb().getUserIcon();
            LogUtils.debugInfo(userId+"");
            // Registration uses the values read from the platform's database, which are the same
            // values just stored in the fields.
            registerUser(platform.getDb().getUserId(), platform.getDb().getUserName(), platform.getDb().getUserIcon());
            //销毁授权信息
            if (platform.isAuthValid()) {
                // The authorization is removed once its data has been read, so the platform keeps
                // no valid session after login.
                platform.removeAccount(true);
            }
        }


        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d(TAG, "onError: ");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("onCancel", "onCancel");
        }
    };

    /**
     * Same sequence as loginWithWeChat on the QQ platform, with the same shared listener.
     */
    public void loginWithQQ() {
        Platform platformQQ = ShareSDK.getPlatform(QQ.NAME);
        platformQQ.removeAccount(true);
        platformQQ.SSOSetting(false);
        platformQQ.setPlatformActionListener(platformListener);
        platformQQ.showUser(null);
    }

    /**
     * Only the app name, id and name are sent; the icon reaches storage through the field read in
     * saveUserAndFinish.
     */
    private void registerUser(String userId, String userName, String userIcon) {
        mModel.register(AppUtils.getAppName(), userId, userName)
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
                        // "SUCCESS" means a new account and "Account Exist" an existing one; both
                        // log the user in, and any other state leaves the screen open.
                        String createState = resp.getCreateState();
                        if("SUCCESS".equals(resp.getCreateState())){
                            ToastUtils.showToast("注册并登录成功！");
                            saveUserAndFinish();
                        }else if ("Account Exist".equals(createState)){
                            ToastUtils.showToast("");
                            saveUserAndFinish();
                        }else {
                            ToastUtils.showToast("");
                        }

                    }
                });
    }
}
