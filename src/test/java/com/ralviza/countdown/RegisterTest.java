/*
 * Tests RegisterActivity's two sign-in buttons against the test server, plus its agreement and
 * privacy links and its back button. signIn builds a fresh activity, clicks one button and waits
 * until the activity finishes; the tests then read the user from UserManager, from the preferences
 * and from the server's stored account. A second sign-in with the same button must find the
 * existing account, and leaving through back must leave nobody logged in.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.AppUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.ui.activity.AgreementActivity;
import com.ralviza.countdown.mvp.ui.activity.PrivacyPolicyActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void loggedOut() {
        UserManager.logout();
    }

    private RegisterActivity signIn(int button) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(button).performClick();
        // The sign-in ends by finishing the activity, so waiting for isFinishing means the user
        // has already been saved.
        Await.until(activity::isFinishing);
        return activity;
    }

    @Test
    public void qqSignInCreatesAccountAndSavesUser() {
        signIn(R.id.r_btn_qq);
        assertTrue(ShadowToast.showedToast("正在打开QQ登录..."));
        // New accounts get an id with the prefix "qq_" or "wechat_", depending on the button.
        String userId = UserManager.getCurrentUser().getUserid();
        assertTrue(userId.startsWith("qq_"));
        assertEquals(userId, DataHelper.getStringSF(app, "userId"));
        assertEquals(UserManager.getCurrentUser().getUserName(), DataHelper.getStringSF(app, "userName"));
        // Reads the stored account record from the test server and takes its "User_Pwd" value.
        String password = server.server.getAccount("倒数日精灵", userId).get("User_Pwd");
        // The password must be 32 uppercase hex characters, the length of an MD5 hex digest. It
        // must also differ from the upper-cased MD5 of "123456", so it is not that fixed default.
        assertTrue(password.matches("[0-9A-F]{32}"));
        assertNotEquals(AppUtils.md5("123456").toUpperCase(), password);
    }

    @Test
    public void secondWeChatSignInFindsAccountAndStillSavesUser() {
        signIn(R.id.r_btn_we_chat);
        String userId = UserManager.getCurrentUser().getUserid();
        // Logging out between the two sign-ins makes the second one start from nothing locally;
        // the same id coming back shows that the server account was found, not created again.
        UserManager.logout();
        signIn(R.id.r_btn_we_chat);
        assertEquals(userId, UserManager.getCurrentUser().getUserid());
        assertTrue(userId.startsWith("wechat_"));
    }

    @Test
    public void linksOpenPagesAndBackCloses() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.r_last_agreement).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        // The looper is run between the two link clicks so that each started intent is read on its
        // own.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.r_last_privacy_policy).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.register_turn_left).performClick();
        assertTrue(activity.isFinishing());
        // Back closes the screen without saving any user.
        assertNull(UserManager.getCurrentUser());
    }
}
