/*
 * Runs two confirm dialogs for the settings screen, one to log off and one to go back and
 * register. Each is shown as a CustomPopupWindow centred on the activity's decor view. Both
 * dialogs share the single popup field, so only one can show at a time, and the button handlers
 * dismiss whichever popup was built last. Confirming log-off sends a request through LogoutModel,
 * runs the local log-out helpers, clears the stored vipEndTime, closes this screen and opens
 * MainActivity. Confirming go-back does the same local steps without any request.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.R;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.InMainUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.LogoutModel;
import com.ralviza.countdown.base.contract.ActivityHostView;
import com.ralviza.countdown.mvp.model.entity.Resp;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SettingPresenter extends BasePresenter<LogoutModel, ActivityHostView> {
    /**
     * These four fields are assigned from outside after construction. errorHandler is handed to
     * the log-out request's subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Holds the most recently built dialog and stays null until the first show call. Both show
     * methods test it, and all button listeners dismiss through it.
     */
    private CustomPopupWindow popup;

    public SettingPresenter(LogoutModel model, ActivityHostView rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        // Clearing errorHandler does not reach a log-out request already running, because its
        // subscriber was given the handler reference when it was created.
        super.onDestroy();
        this.errorHandler = null;

    }

    public void showLogoffDialog(){
        // A repeat tap while a dialog is visible is ignored. That keeps two popups from stacking
        // and keeps popup pointing at the visible one.
        if (popup != null && popup.isShowing()){
            return;
        }
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mRootView.getActivity());
        builder.setContentLayout(R.layout.setting_logoff);
        builder.setBackgroundAlpha(0.5f);
        builder.setTouchable(true);
        builder.setOnContentInflatedListener(new LogoffViewListener());
        // WRAP_CONTENT in both directions sizes the popup to the setting_logoff layout.
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popup = builder.build();
        // Gravity.CENTER with zero x and y offsets places the popup in the middle of the decor
        // view.
        popup.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    /**
     * Returns early while the previous dialog is still showing, as showLogoffDialog does.
     */
    public void showBackRegisterDialog(){
        if (popup != null && popup.isShowing()){
            return;
        }
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(mRootView.getActivity());
        builder.setContentLayout(R.layout.setting_back_register);
        builder.setBackgroundAlpha(0.5f);
        builder.setTouchable(true);
        builder.setOnContentInflatedListener(new BackRegisterViewListener());
        builder.setAnimationStyle(R.style.PopInAnimal);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popup = builder.build();
        popup.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    /**
     * Wires the confirm and cancel buttons once the popup has inflated setting_logoff. view is
     * that inflated content.
     */
    class LogoffViewListener implements CustomPopupWindow.OnContentInflatedListener{

        @Override
        public void onContentInflated(View view, int layoutResId) {
            TextView logoffDetermine = view.findViewById(R.id.logoff_determine);
            logoffDetermine.setOnClickListener(v -> {
                // The id is read before the local helpers run, so the request carries the id of
                // the user being logged off.
                String userId = UserManager.getCurrentUser().getUserid();
                InMainUtils.clearCurrentUserInMains();
                // This only starts the request. The steps below run at once, without waiting for
                // the server's answer.
                logout(userId);
                UserManager.logout();
                // Replaces the saved vipEndTime with null for this activity's preferences.
                DataHelper.setStringSF((mRootView).getActivity(),"vipEndTime",null);
                mRootView.killMyself();
                popup.dismiss();
                ArmsUtils.startActivity((mRootView).getActivity(), MainActivity.class);
            });
            TextView logoffCancel = view.findViewById(R.id.logoff_cancel);
            // Cancel only closes the popup; no user or stored data changes.
            logoffCancel.setOnClickListener(v -> popup.dismiss());

        }
    }

    /**
     * Wires the buttons of setting_back_register. Confirm does the local part of log-off, but with
     * no server request. Its order differs: MainActivity starts and the screen closes before
     * UserManager.logout runs.
     */
    private class BackRegisterViewListener implements CustomPopupWindow.OnContentInflatedListener{

        @Override
        public void onContentInflated(View view, int layoutResId) {
            TextView backDetermine = view.findViewById(R.id.back_determine);
            backDetermine.setOnClickListener(v -> {
                DataHelper.setStringSF((mRootView).getActivity(),"vipEndTime",null);
                ArmsUtils.startActivity((mRootView).getActivity(), MainActivity.class);
                popup.dismiss();
                mRootView.killMyself();
                UserManager.logout();
            });
            TextView backCancel = view.findViewById(R.id.back_cancel);
            // Cancel only closes the popup.
            backCancel.setOnClickListener(v -> popup.dismiss());
        }
    }

    /**
     * Sends the log-out request on the io thread and shows the result as a toast on the main
     * thread. A failed request is retried up to 2 more times, 1 second apart. It is not bound to
     * the view's lifecycle: the screen closes right after it starts, and the answer still shows.
     */
    private void logout(String userId){
        mModel.loginOut(AppUtils.getAppName(), userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // Only the exact result state "SUCCESS" counts as success. Any other
                        // value, including null, shows the failure toast. If the request still
                        // fails after its retries, the error goes to errorHandler and neither
                        // toast shows from here.
                        if ("SUCCESS".equals(resp.getResultState())){
                            ToastUtils.showToast("注销成功！");
                        } else {
                            ToastUtils.showToast("注销失败，请重试！");
                        }
                    }
                });
    }


}
