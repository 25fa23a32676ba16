/*
 * Shows short toasts with one static context that init must set before showToast runs.
 */
package com.ralviza.countdown.app.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;
    private static Context context;

    public static void init(Context appContext) {
        // Only the first init stores its context; later calls log and keep the first one.
        if (context == null) {
            context = appContext;
            toast = new Toast(context);
        } else {
            Log.e("ToastUtils", "未初始化");
        }
    }

    public static void showToast(String string) {
        if (toast == null) {
            // Both branches build a new toast, so the one made in init is only replaced.
            toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
