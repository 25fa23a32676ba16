// Stand-in for the pay library's WeChat Pay helper (not served): a plain stand-in that never pays.
// doPay answers onError(1) (WeChat not installed) on the main thread.
package com.yuanli.play_library.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    /** 未安装微信或微信版本过低 */
    private static final int NO_OR_LOW_WX = 1;

    private static WXPay sInstance;

    private WXPay() {
    }

    /**
     * 第一次调用时建实例,之后的调用不变。context and appId are what the real helper registers with
     * WeChat; the stand-in has no WeChat to register with.
     */
    public static void init(Context context, String appId) {
        if (sInstance == null) {
            sInstance = new WXPay();
        }
    }

    /** init 之前为 null */
    public static WXPay getInstance() {
        return sInstance;
    }

    /** payParam: the JSON of appid, partnerid, prepayid, package, noncestr, timestamp, sign */
    public void doPay(String payParam, WXPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onError(NO_OR_LOW_WX);
            }
        });
    }

    public interface WXPayCallback {
        /** not called by the stand-in */
        void onSuccess();

        /** errorCode 1: 未安装微信或微信版本过低 (the only code the stand-in gives) */
        void onError(int errorCode);

        /** not called by the stand-in */
        void onCancel();
    }
}
