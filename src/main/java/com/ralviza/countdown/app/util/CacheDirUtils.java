/*
 * Picks the app's cache directory path, preferring external storage.
 */
package com.ralviza.countdown.app.util;

import android.os.Environment;

import java.io.File;

public class CacheDirUtils {

    public static String getDiskCacheDir() {
        String cachePath;
        // External cache is tried when storage is mounted or built in, but getExternalCacheDir can
        // still return null, so internal cache is the fallback in both branches.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = ContextHolder.getContext().getExternalCacheDir();
            if (cacheDir != null) {
                cachePath = cacheDir.getAbsolutePath();
            } else {
                cachePath = ContextHolder.getContext().getCacheDir().getAbsolutePath();
            }
        } else {
            cachePath = ContextHolder.getContext().getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }
}
