// Stand-in for the MVPArms framework (com.jess.arms, not served): device facts.
package com.jess.arms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** 0 without a connected network, 1 with one. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Any connection gives 1 here; MVPArms gives mobile networks other codes.
        return info != null && info.isConnected() ? 1 : 0;
    }
}
