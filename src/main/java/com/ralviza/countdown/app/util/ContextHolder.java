package com.ralviza.countdown.app.util;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 持有全局 Context
 */
public class ContextHolder {
    /**
     * Weak, so the holder never keeps the context alive by itself.
     */
    private static WeakReference<Context> contextRef;

    /**
     * 保存 context
     *
     * @param context context
     */
    public static void init(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static Context getContext() {
        // Reached when init has not run yet.
        if (contextRef == null) {
            throw new IllegalArgumentException("Initialize ContextHolder with invoke init()");
        }
        // Always returns the application context, not the one that was stored.
        return contextRef.get().getApplicationContext();
    }
}
