// Stand-in for the MVPArms framework (com.jess.arms, not served): values kept in SharedPreferences,
// and Serializable objects kept in files of the app.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value; null removes the key. */
    public static void setStringSF(Context context, String key, String value) {
        if (value == null) {
            removeSF(context, key);
        } else {
            sp(context).edit().putString(key, value).apply();
        }
    }

    /** The stored value, or null when there is none. */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** The stored value, or -1 when there is none. */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** Writes the object to a file of its own; returns false when it can't be written. */
    public static boolean saveDeviceData(Context context, String key, Serializable data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The object written under the key, or null when there is none. */
    public static Object getDeviceData(Context context, String key) {
        File file = file(context, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), key);
    }
}
