/*
 * Static helpers that share no state: fixed app name and brand strings, the package's version
 * name, the device's ANDROID_ID, a loading dialog, a hand-built JSON object of string pairs, and
 * an uppercase hexadecimal MD5 digest. Failures come back as an empty string or null rather than
 * as exceptions.
 */
package com.ralviza.countdown.app.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.google.gson.JsonPrimitive;
import com.ralviza.countdown.R;

import java.security.MessageDigest;

public class AppUtils {

    /**
     * 获取应用名
     */
    public static String getAppName() {
        // Returns a constant and never reads the package label, so renaming the app does not
        // change this value.
        return "倒数日精灵";
    }

    /**
     * 获取应用version
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks only for the basic package fields, which include versionName.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The versionName comes from this app's own package.
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string if the package is not found.
            return "";
        }
    }

    /**
     * 获取设备标识号
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // A null from the lookup is passed through unchanged; only a thrown exception leaves
            // the empty string in place.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string if the lookup throws.
        return androidId;
    }

    /**
     * 创建Loading加载框
     */
    public static Dialog createLoadingDialog(Context context) {
        // The dialog uses the app's own style and layout. The back key can still cancel it,
        // because only touches outside the dialog are disabled.
        Dialog dialog = new Dialog(context, R.style.dialog);
        //点击外部不可dismiss
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.layout_loading);
        return dialog;
    }

    /**
     * 格式化json字符串
     */
    public static String buildJsonObject(String[] keys, String[] values) {
        // The builder opens with the first key's quote already written, and each later pair gets
        // its opening quote after the comma, so every key ends up quoted.
        StringBuilder builder = new StringBuilder("{\"");
        for (int i = 0; i < values.length; i++) {
            // Pairs are written in order as string values, and keys needs at least values.length
            // entries. A value is written as a JSON string, its quotes, backslashes and line
            // breaks escaped.
            builder.append(keys[i]);
            builder.append("\"");
            builder.append(":");
            // String.valueOf turns a null entry into the text null, which is then written as the
            // quoted string "null" rather than throwing.
            builder.append(new JsonPrimitive(String.valueOf(values[i])));
            // There is no comma after the last pair, e.g. {"a":"1","b":"2"}.
            if (i < values.length - 1) {
                builder.append(",");
                builder.append("\"");
            }
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * md5加密
     */
    public static String md5(String plainText) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        // Write position in str, advanced twice for each digest byte.
        int j = 0;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // charset.
            byte[] btInput = plainText.getBytes();
            md.update(btInput);
            byte[] temp = md.digest();
            char[] str = new char[temp.length * 2];
            // Each of the 16 digest bytes becomes two hex characters, high nibble first, for 32 in
            // all. Masking with 0xf removes the sign extension of negative bytes.
            for (byte b : temp) {
                //取高4位
                str[j++] = hexDigits[b >>> 4 & 0xf];
                //取低4位
                str[j++] = hexDigits[b & 0xf];
            }
            return new String(str).toUpperCase();

        } catch (Exception e) {
            // Returns null if MD5 is unavailable or plainText is null.
            return null;
        }
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        // Returns a fixed label and does not read the device's Build fields.
        return "安卓";
    }

}
