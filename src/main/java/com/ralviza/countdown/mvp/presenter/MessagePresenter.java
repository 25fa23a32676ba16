/*
 * Drives the VIP purchase screen: it lists price options in a vertical RecyclerView, tracks the
 * selected price and pays it through Alipay or WeChat Pay. initView must run first, because it
 * creates the adapter that loadMoney's result is pushed into, and it starts that load itself. pay
 * builds a JSON request from the user, device and chosen price, then asks the server for an order.
 * The server's reply goes to the matching payment SDK, and both SDK callbacks end in
 * onPayFinished, which toasts and closes the view only on success.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.ToastUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.base.contract.PaymentModel;
import com.ralviza.countdown.base.contract.ScrollListView;
import com.ralviza.countdown.mvp.model.entity.MoneyEntity;
import com.ralviza.countdown.mvp.model.entity.Resp;
import com.ralviza.countdown.mvp.ui.adapter.MoneyAdapter;
import com.yuanli.play_library.alipay.AlipayHelper;
import com.yuanli.play_library.util.PayUtils;
import com.yuanli.play_library.weixin.WXPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessagePresenter extends BasePresenter<PaymentModel, ScrollListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Backs the adapter at first, then is replaced by the list from loadMoney, so clicks read
     * prices from the latest server list.
     */
    private List<MoneyEntity.List> moneyList = new ArrayList<>();
    private MoneyAdapter moneyAdapter;
    /**
     * Set by loadMoney to the first option and by each tap; pay sends whatever value it holds at
     * that moment, including null before either has happened.
     */
    private String price;
    /**
     * Read by pay to choose the payment path; Alipay is the default until selectWeChat is called.
     */
    public boolean useAliPay = true;

    @Inject
    public MessagePresenter(PaymentModel model, ScrollListView rootView) {
        super(model, rootView);
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRootView.getRecyclerView().setLayoutManager(manager);
        moneyAdapter = new MoneyAdapter(mRootView.getActivity(), moneyList);
        mRootView.getRecyclerView().setAdapter(moneyAdapter);
        // Tapping row 1 sets selectedPosition to 1, redraws all rows so the highlight moves, and
        // copies row 1's price into both the field and the price text.
        moneyAdapter.setOnMoneyClickListener(position -> {
            moneyAdapter.selectedPosition = position;
            moneyAdapter.notifyDataSetChanged();
            price = moneyList.get(position).getPrice();
            mRootView.getPriceText().setText(price);
        });
        loadMoney();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Only flips the flag; the payment path is picked when pay runs.
     */
    public void selectWeChat() {
        useAliPay = false;
    }

    public void loadMoney() {
        // Retries the price request up to two times with a one second delay; the result arrives on
        // the main thread and is dropped if the view's lifecycle has ended.
        mModel.vipMoney(AppUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MoneyEntity>(errorHandler) {
                    @Override
                    public void onNext(MoneyEntity moneyEntity) {
                        // Replaces the list the click listener reads, and updates the adapter with
                        // the same items, so positions in the adapter and in moneyList match.
                        moneyList = moneyEntity.getList();
                        moneyAdapter.updateItems(moneyEntity.getList());
                        // The first option's price becomes the default, so pay works without a
                        // tap.
                        mRootView.getPriceText().setText(moneyEntity.getList().get(0).getPrice());
                        price = moneyEntity.getList().get(0).getPrice();
                    }
                });
    }

    /**
     * Sends the built JSON to the server; the response body is taken as the order info string for
     * the Alipay SDK.
     */
    private void requestAliPay(String userJson) {
        mModel.aliPay(userJson)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        startAliPay(resp.getBody());
                    }
                });
    }

    /**
     * The two arrays pair by index, so "user_phone" gets the user id, "client_id" the Android id,
     * "price" the selected price and "commodity" an empty value.
     */
    public void pay() {
        String appName = AppUtils.getAppName();
        String userId  = UserManager.getCurrentUser().getUserid();
        String androidId = AppUtils.getAndroidId(mRootView.getActivity());
        String phoneType = AppUtils.getBrand();
        String money = this.price;
        String userJson = AppUtils.buildJsonObject(
                new String[] {"user_phone", "client_id", "phone_type", "price", "app_name", "commodity"},
                new String[] {userId, androidId, phoneType, money, appName, ""});
        if (useAliPay) {
            requestAliPay(userJson);
        } else {
            requestWeChatPay(userJson);
        }
    }

    /**
     * All toasts in this class go through here.
     */
    private void showToast(String content) {
        ToastUtils.showToast(content);
    }

    /**
     * Restores the default payment path for the next pay call.
     */
    public void selectAliPay() {
        useAliPay = true;
    }

    /**
     * A success closes the screen; a pending result only shows a toast; a cancel does nothing;
     * every error code, including unknown ones, ends as a failed payment that shows a toast and
     * keeps the screen open.
     */
    private void startAliPay(String orderInfo) {
        AlipayHelper alipayHelper = new AlipayHelper(mRootView.getActivity(), orderInfo, new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess() {
                // 支付成功的逻辑
                onPayFinished(true, "");
            }

            @Override
            public void onPending() {
                showToast("");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errorCode) {
                switch (errorCode) {
                    case 1:
                        onPayFinished(false, "");
                        break;
                    case 2:
                        onPayFinished(false, "");
                        break;
                    case 3:
                        onPayFinished(false, "");
                        break;
                    default:
                        onPayFinished(false, "");
                        break;
                }
            }
        });
        // Starts the SDK flow; the outcome arrives later through the callback above.
        alipayHelper.pay();
    }

    /**
     * Same request pattern as requestAliPay, but the response's prepay id is what the client
     * payment step needs.
     */
    private void requestWeChatPay(String userJson) {
        mModel.weChatPay(userJson)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        startWeChatPay(resp.getPrepayId());
                    }
                });
    }

    /**
     * Closes the view only when the payment succeeded and the view reference is still set;
     * failures only show the toast.
     */
    private void onPayFinished(boolean success, String toast) {
        showToast(toast);
        if (success && mRootView != null) {
            mRootView.killMyself();
        }
    }

    /**
     * Builds and signs the client-side payment request from the server's prepay id, then hands it
     * to the WeChat SDK.
     */
    private void startWeChatPay(String prepayId) {
        // The timestamp is in whole seconds: 12,345,678 ms becomes 12345.
        long currentTime = System.currentTimeMillis() / 1000;
        String noncestr = PayUtils.createNonceStr();
        // Keys are inserted in ascending alphabetical order, and LinkedHashMap keeps that order
        // when the map is passed to createSign.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", "");
        params.put("noncestr", noncestr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "");
        params.put("prepayid", prepayId);
        params.put("timestamp", String.valueOf(currentTime));
        String sign = PayUtils.createSign(params, "");
        // The nonce and timestamp reused here are the same values that were signed, so the signed
        // fields and the sent fields agree.
        String payInfo = AppUtils.buildJsonObject(
                new String[] {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[] {"", "", prepayId, "", noncestr, String.valueOf(currentTime), sign});
        WXPay.init(mRootView.getActivity(), "");
        WXPay.getInstance().doPay(payInfo, new WXPay.WXPayCallback() {
            @Override
            public void onSuccess() {
                // 支付成功的逻辑
                onPayFinished(true, "");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errorCode) {
                // Codes other than 1, 2 and 3 match no case, so no toast is shown and the screen
                // stays open.
                switch (errorCode) {
                    case 1:
                        // 未安装微信或微信版本过低
                        onPayFinished(false, "未安装微信或微信版本过低");
                        break;
                    case 2:
                        onPayFinished(false, "");
                        break;
                    case 3:
                        onPayFinished(false, "");
                        break;
                }
            }
        });
    }
}
