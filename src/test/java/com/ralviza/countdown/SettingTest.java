/*
 * Robolectric tests of SettingActivity's account rows, the logoff and back-to-register popups, and
 * its other rows. signIn goes through RegisterActivity's QQ button, which creates the account on
 * AppServer, and then stores a vipEndTime so the tests can see logout remove it. Popups are read
 * from ShadowApplication's latest popup window, and started screens are popped one at a time from
 * the activity's shadow. After each test the user is logged out and vipEndTime removed, so every
 * test starts signed out.
 */
package com.ralviza.countdown;

import static com.ralviza.countdown.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.AgreementActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.PrivacyPolicyActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;
import com.ralviza.countdown.mvp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity activity;
    private ActivityController<SettingActivity> controller;

    /**
     * JUnit runs this even when a test fails, so UserManager and the shared preferences never
     * carry a user into the next test.
     */
    @After
    public void clear() {
        UserManager.logout();
        DataHelper.removeSF(app, "vipEndTime");
    }

    /** Signs in through the register screen, which also makes the account on the server stand-in. */
    private String signIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.r_btn_qq).performClick();
        // Sign-in and the server call finish asynchronously; the register screen finishing marks
        // that both are done.
        Await.until(register::isFinishing);
        // This is set after sign-in, so its removal can only come from the logout under test.
        DataHelper.setStringSF(app, "vipEndTime", "2030-01-01");
        // The id comes from the sign-in path, and the tests use it to look the account up on the
        // server.
        return UserManager.getCurrentUser().getUserid();
    }

    /**
     * Only the user id is set; the row's other fields keep their defaults.
     */
    private InMain event(String userId) {
        InMain event = new InMain();
        event.setUserId(userId);
        return event;
    }

    private void clickInPopup(int id) {
        // Clicks.click is used because it works with ButterKnife listeners.
        click(popup().getContentView().findViewById(id));
    }

    private PopupWindow popup() {
        // This is the last popup shown anywhere in the app, or null if none has been shown in this
        // test.
        return shadowOf(app).getLatestPopupWindow();
    }

    private String nextStarted() {
        // Each call consumes one started intent, so calls read the started screens in the order
        // they were launched.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void open() {
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void logOffDeletesEventsAndAccountAndReturnsToMain() {
        String userId = signIn();
        DaoManager.getDaoSession().getInMainDao().insert(event(userId));
        // This row belongs to another user id and must survive the logoff.
        DaoManager.getDaoSession().getInMainDao().insert(event("default"));
        open();
        click(activity, R.id.setting_logoff);
        // Cancelling first checks that the popup closes without logging off; the second tap must
        // show it again.
        clickInPopup(R.id.logoff_cancel);
        assertFalse(popup().isShowing());
        click(activity, R.id.setting_logoff);
        assertTrue(popup().isShowing());
        clickInPopup(R.id.logoff_determine);
        assertFalse(popup().isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertFalse(UserManager.isLoggedIn());
        assertNull(DataHelper.getStringSF(app, "vipEndTime"));
        assertEquals("default", DaoManager.getDaoSession().getInMainDao().loadAll().get(0).getUserId());
        // Together with the previous line, this shows that exactly one row remains and that it is
        // the other user's.
        assertEquals(1, DaoManager.getDaoSession().getInMainDao().count());
        controller.pause().stop().destroy(); // the closed screen goes; the request and its answer don't
        Await.until(() -> "注销成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server is checked only after the toast, because the request completes after the
        // screen is destroyed.
        assertNull(server.server.getAccount("倒数日精灵", userId));
    }

    @Test
    public void logOffOfAccountUnknownToServerReportsFailure() {
        // The server has no account with this id. Local logout still happens at once, and only the
        // server's answer produces the failure toast.
        Users.logIn("qq_unknown", null);
        open();
        click(activity, R.id.setting_logoff);
        clickInPopup(R.id.logoff_determine);
        assertFalse(UserManager.isLoggedIn());
        Await.until(() -> "注销失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backToRegisterLogsOutButKeepsAccount() {
        String userId = signIn();
        open();
        click(activity, R.id.s_back_register);
        clickInPopup(R.id.back_determine);
        assertFalse(popup().isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertFalse(UserManager.isLoggedIn());
        assertNull(DataHelper.getStringSF(app, "vipEndTime"));
        // Back-to-register signs out locally but leaves the server account in place.
        assertNotNull(server.server.getAccount("倒数日精灵", userId));
    }

    @Test
    public void loggedOutAccountRowsAskForLoginAndOtherRowsWork() {
        // Nobody is logged in here, so both account rows must refuse before any popup is built.
        open();
        click(activity, R.id.setting_logoff);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(activity, R.id.s_back_register);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // Neither refused row showed a popup.
        assertNull(popup());
        click(activity, R.id.inspectUpdate);
        // The update check answers right after the click, without waiting.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.agreement);
        assertEquals(AgreementActivity.class.getName(), nextStarted());
        click(activity, R.id.privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted());
        click(activity, R.id.setting_back);
        assertTrue(activity.isFinishing());
    }
}
