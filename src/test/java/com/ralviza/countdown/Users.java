/*
 * Saves a UserBean with just an id and a name through UserManager, as the app's own sign-in would
 * leave it; tests undo it with UserManager.logout.
 */
package com.ralviza.countdown;

import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.model.entity.UserBean;

/** Logs a user in as the app keeps one (UserManager). */
public final class Users {
    private Users() {
    }

    public static void logIn(String userId, String userName) {
        UserBean user = new UserBean();
        user.setUserid(userId);
        user.setUserName(userName);
        UserManager.saveCurrentUser(user);
    }
}
