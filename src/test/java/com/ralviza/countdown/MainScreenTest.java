/*
 * Tests MainActivity's shell: which pager page each bottom tab opens, that swiping is off, the
 * press-back-twice exit, that adding an event requires a login, the toast on a denied storage
 * request, and opening at a tab given by the fragmentIndex extra. All tests except the permission
 * test grant storage access before setup, so only that test answers MainActivity's request itself.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.ui.activity.IncreaseActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The second argument is built from the id by adding the prefix "u".
     */
    private static void login(String id) {
        Users.logIn(id, "u" + id);
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void logout() {
        UserManager.logout();
    }

    private static void back(MainActivity main) {
        // Only ACTION_DOWN is sent; MainActivity reacts to the key down alone.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchPagerAndSwipingIsOff() {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.mainVp);
        assertEquals(4, pager.getAdapter().getCount());
        // The tabs are clicked in this order: clockwise opens page 1, ring page 2, mine page 3,
        // and countdown page 0. Countdown comes last so that the move back to the starting page is
        // actually observed.
        int[] tabs = {R.id.main_rb_clockwise, R.id.main_rb_ring, R.id.main_rb_mine, R.id.main_rb_countdown};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The page switch is applied through posted work, so the looper is run before the
            // current item is read.
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // A return of false means the pager ignores the touch, which is how swiping is turned off.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void backOnceWarnsTwiceLeavesAndTheNextLaunchWarnsAgain() {
        grantStorage();
        for (int launch = 0; launch < 2; launch++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            back(main);
            assertEquals("再次返回退出", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            back(main);
            assertTrue(main.isFinishing());
            // Moves the main looper clock forward three seconds so that delayed work from the
            // first launch has run before the second launch checks that one back press warns
            // again.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
    }

    @Test
    public void addAsksToLogInFirst() {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no user logged in, the add button shows a toast and opens RegisterActivity instead
        // of the editor.
        main.findViewById(R.id.main_add).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // The same activity instance is used after logging in, so the login state is read when the
        // button is clicked, not when the screen is created.
        main.findViewById(R.id.main_add).performClick();
        assertEquals(IncreaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedStoragePermissionShowsToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers the request MainActivity made during setup, with one denied result for each of
        // the two permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("未授权权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedWithFragmentIndexShowsThatTab() {
        grantStorage();
        // fragmentIndex 1 makes the activity open on page 1 instead of page 0.
        Intent intent = new Intent(app, MainActivity.class).putExtra("fragmentIndex", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mainVp)).getCurrentItem());
    }
}
