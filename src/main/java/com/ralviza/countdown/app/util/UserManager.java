/*
 * Keeps the signed-in UserBean in a static field that mirrors the object stored under
 * "countDown_userKey". loadCurrentUser fills the field from storage, saveCurrentUser writes and
 * then reloads, and logout clears both.
 */
package com.ralviza.countdown.app.util;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.mvp.model.entity.UserBean;

public class UserManager {
    private static UserBean currentUser;

    public static UserBean getCurrentUser() {
        return currentUser;
    }

    public static void loadCurrentUser() {
        Object userBean = DataHelper.getDeviceData(ContextHolder.getContext(), "countDown_userKey");
        if (userBean != null) {

            // Storage is read a second time, and that read's result is cast and kept.
            currentUser = (UserBean)DataHelper.getDeviceData(ContextHolder.getContext(), "countDown_userKey");

        } else {
            currentUser = null;
        }
    }

    public static boolean isLoggedIn() {
        return currentUser != null;
    }

    public static void logout() {
        currentUser = null;
        // The stored entry is removed too, so a later loadCurrentUser finds nobody.
        DataHelper.removeSF(ContextHolder.getContext(), "countDown_userKey");
    }

    public static void saveCurrentUser(UserBean user) {
        DataHelper.saveDeviceData(ContextHolder.getContext(), "countDown_userKey", user);
        loadCurrentUser();
    }
}
