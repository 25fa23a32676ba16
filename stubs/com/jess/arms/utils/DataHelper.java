// Stand-in for the MVPArms framework (com.jess.arms, not served): values and Serializable objects
// kept in SharedPreferences.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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

    /** Keeps the object, serialized and Base64-encoded, under the key; false when it can't be written. */
    public static boolean saveDeviceData(Context context, String key, Serializable data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        } catch (IOException e) {
            return false;
        }
        setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        return true;
    }

    /** The object kept under the key, or null when there is none. */
    public static Object getDeviceData(Context context, String key) {
        String stored = getStringSF(context, key);
        if (stored == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
