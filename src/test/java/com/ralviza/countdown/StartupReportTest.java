/*
 * Robolectric tests of the reports GuideActivity posts at startup. These are activation (only with
 * a user logged in), first login, first open and device. AppServer records each request's
 * parameters by path. The first-login and first-open reports are sent once, and the app stores
 * "mDisk_first_1" and "mDisk_open_staisc" in shared preferences when they succeed, which stops
 * them on the next launch. The tests also cover server errors, which leave those marks unset, and
 * an address where nothing listens.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.ui.activity.GuideActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartupReportTest {
    /**
     * These are the paths the reports are posted to. getReports(path) gives one parameter map per
     * recorded request.
     */
    private static final String ACTIVATION = "/UserLogin/lasttime.aspx";
    private static final String FIRST_LOGIN = "/API/GetAPPCount.aspx";
    private static final String FIRST_OPEN = "/API/DownLoad_Open.aspx";
    private static final String DEVICE = "/API/Insert_Activation.aspx";

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        UserManager.logout();
    }

    /**
     * Requests answered with an injected error are not recorded, as the error test's count of 0
     * shows.
     */
    private int count(String path) {
        return server.server.getReports(path).size();
    }

    @Test
    public void startupReportsReachTheServerAndFirstOnesAreRemembered() {
        // A logged-in user makes the activation report go out, with the user id as its acount
        // field.
        Users.logIn("13800138000", "tester");
        // A fixed ANDROID_ID makes the device report's pid predictable.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");

        Robolectric.buildActivity(GuideActivity.class).setup();
        // The two shared-preference marks are waited for along with the server counts, since the
        // app writes them only after the reports are answered.
        Await.until(() -> count(ACTIVATION) == 1 && count(FIRST_LOGIN) == 1 && count(FIRST_OPEN) == 1
                && count(DEVICE) == 1 && DataHelper.getStringSF(app, "mDisk_first_1") != null
                && DataHelper.getStringSF(app, "mDisk_open_staisc") != null);
        assertEquals(Map.of("acount", "13800138000", "appname", "倒数日精灵"), server.server.getReports(ACTIVATION).get(0));
        assertEquals(Map.of("appname", "倒数日精灵"), server.server.getReports(FIRST_LOGIN).get(0));
        assertEquals(Map.of("AppName", "倒数日精灵", "StoreName", Build.BRAND, "Version", "1.0"),
                server.server.getReports(FIRST_OPEN).get(0));
        assertEquals(Map.of("Client_type", Build.BRAND, "pid", "a1b2c3d4", "AppName", "倒数日精灵"),
                server.server.getReports(DEVICE).get(0));

        // Next launch: the first-login and first-open reports are not sent again.
        Robolectric.buildActivity(GuideActivity.class).setup();
        // On the second launch, activation and device reports go out again.
        Await.until(() -> count(ACTIVATION) == 2 && count(DEVICE) == 2);
        assertEquals(1, count(FIRST_LOGIN));
        assertEquals(1, count(FIRST_OPEN));
    }

    @Test
    public void serverErrorShowsItsTextAndTheReportIsSentAgainLater() {
        // Every try (the first and both retries) is answered 500 until the message shows.
        server.server.failNext(FIRST_LOGIN, 500);
        Robolectric.buildActivity(GuideActivity.class).setup();
        Await.until(() -> {
            // failNext is re-armed on every poll, so each retry also meets a 500 until the toast
            // appears.
            server.server.failNext(FIRST_LOGIN, 500);
            return ShadowToast.showedToast("服务器发生错误");
        });
        assertEquals(0, count(FIRST_LOGIN));
        assertNull(DataHelper.getStringSF(app, "mDisk_first_1"));
        // Nobody is logged in in this test, so no activation report is expected at all.
        assertEquals(0, count(ACTIVATION));

        // With no error injected, the next launch sends the first-login report again and stores
        // both marks.
        Robolectric.buildActivity(GuideActivity.class).setup();
        Await.until(() -> count(FIRST_LOGIN) == 1 && DataHelper.getStringSF(app, "mDisk_first_1") != null
                && DataHelper.getStringSF(app, "mDisk_open_staisc") != null);
    }

    @Test
    public void noServerAtTheSetAddressShowsAMessage() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This replaces the address ServerRule set; the rule's after() clears the property.
        System.setProperty("countdown.server", "http://127.0.0.1:" + closedPort);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The three reports (no user: no activation) each fail after two retries.
        Await.until(() -> ShadowToast.shownToastCount() >= 3);
        assertTrue(ShadowToast.showedToast("未知错误"));
        // Report failures only show toasts; they do not close the guide screen.
        assertFalse(guide.isFinishing());
    }
}
