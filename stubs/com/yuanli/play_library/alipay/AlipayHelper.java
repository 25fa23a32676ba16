// Stand-in for the pay library's Alipay helper (not served): a plain stand-in that never pays.
// pay() answers onCancel on the main thread; only a test's own call to answerPaidForTest(true) makes it
// answer onSuccess.
package com.yuanli.play_library.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayHelper {
    private static volatile boolean sAnswerPaid;

    private final AlipayCallback mCallback;

    /** activity and orderInfo are what the real helper hands to Alipay; the stand-in sends nothing. */
    public AlipayHelper(Activity activity, String orderInfo, AlipayCallback callback) {
        this.mCallback = callback;
    }

    /**
     * TEST ONLY: makes every later pay() answer paid (true) or cancelled (false, the default).
     * Nothing in the app calls it; no start option, setting or system property reaches it.
     */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    public void pay() {
        boolean paid = sAnswerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback == null) {
                return;
            }
            if (paid) {
                mCallback.onSuccess();
            } else {
                mCallback.onCancel();
            }
        });
    }

    public interface AlipayCallback {
        void onSuccess();

        /** not called by the stand-in */
        void onPending();

        void onCancel();

        /** not called by the stand-in */
        void onError(int errorCode);
    }
}
