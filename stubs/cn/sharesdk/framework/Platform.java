// Stand-in for ShareSDK sign-in (not served): a plain local stand-in, not the sign-in service.
// showUser signs in with a local identity derived from the platform name and the device (a hash of its
// Build fields): no account is fixed in the code and nothing leaves the device. It completes on the main
// thread; after it isAuthValid() is true and getDb() holds the identity until removeAccount clears it.
package cn.sharesdk.framework;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public abstract class Platform {
    /** showUser 的 action */
    public static final int ACTION_USER_INFOR = 8;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    protected Platform(String name) {
        this.mName = name;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public boolean isAuthValid() {
        return mDb.userId != null;
    }

    public void removeAccount(boolean removeCookie) {
        mDb.userId = null;
        mDb.userName = null;
        mDb.userIcon = null;
    }

    /** 是否不用客户端授权;本地替身不经客户端,无事可做 */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Unlike ShareSDK, whose showUser authorizes through the platform and fetches the profile from
     * it, this stub ignores account. It builds the identity locally on the next main-looper turn
     * and only ever calls onComplete, never onError or onCancel.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String deviceHash = sha1(mName + "|" + Build.FINGERPRINT + "|" + Build.MANUFACTURER + "|"
                    + Build.MODEL + "|" + Build.DEVICE + "|" + Build.HARDWARE);
            mDb.userId = mName.toLowerCase() + "_" + deviceHash.substring(0, 16);
            mDb.userName = mName + "_" + deviceHash.substring(0, 6);
            mDb.userIcon = "";
            if (mListener != null) {
                HashMap<String, Object> res = new HashMap<>();
                res.put("userId", mDb.userId);
                res.put("userName", mDb.userName);
                res.put("userIcon", mDb.userIcon);
                mListener.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
