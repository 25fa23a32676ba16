/*
 * Robolectric tests for the event details screen, each reaching it the way a user does. open()
 * stores an event, taps its card on the main screen and feeds the Intent that tap fires into a
 * DetailsActivity held by controller. Every date is relative to now, fixed once per test instance,
 * so the counters are checked by prefix and then shown to change after the looper clock moves one
 * second. Storage is granted while the list loads and denied once details opens, so the share test
 * first sees a permission request.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Millisecond spans: HOUR is 3,600,000 and DAY is 86,400,000, used to place event dates and
     * added dates around now.
     */
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();
    private final long now = System.currentTimeMillis();
    /**
     * Kept so a test can drive the details screen through pause, stop and destroy after it
     * finishes.
     */
    private ActivityController<DetailsActivity> controller;

    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void tearDown() {
        // Logs out so the login in deleteRemovesTheEventAndCloses cannot reach later tests.
        UserManager.logout();
    }

    private static void login() {
        Users.logIn("13800000004", "u4");
    }

    /** Stores the event, taps its card in its list and opens the details screen it asks for. */
    private DetailsActivity open(InMain event) {
        // Storage is granted only while the main screen loads and its card is tapped; it is denied
        // again before details is built, so the first share tap must ask for permission.
        shadowOf(app).grantPermissions(STORAGE);
        // Stores the label that event() gives every event, as EventListTest creates its labels
        // before opening the main screen.
        DaoManager.getDaoSession().getClassEntityDao().insert(new ClassEntity(null, "全部"));
        DaoManager.getDaoSession().getInMainDao().insert(event);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getOrder true picks the countdown list cc_content_rv, false the count-up list
        // c_content_rv, matching where EventListTest finds each kind.
        RecyclerView list = main.findViewById(event.getOrder() ? R.id.cc_content_rv : R.id.c_content_rv);
        // Runs posted work so the list has bound its rows; only one event is stored, so child 0 is
        // its card.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        // The card's tap starts DetailsActivity; reusing that Intent gives the screen exactly the
        // extras the list sends, such as TempEvent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        shadowOf(app).denyPermissions(STORAGE);
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Builds an unsaved event under the label 全部, added one day before now and owned by default;
     * the null id lets the DAO assign one on insert, which deleteRemovesTheEventAndCloses reads
     * back through getId. background picks a preset and custom a picture path, as the two display
     * tests show.
     */
    private InMain event(String title, long date, boolean countdown, int background, String custom) {
        return new InMain(null, title, date, false, countdown, "全部", false, -1, null, 0, false,
                background, custom, now - DAY, true, "default");
    }

    private static String text(DetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Tapping d_write shows a fresh menu popup each time, so a test calls this again before every
     * menu action; the popup is taken from the application shadow.
     */
    private static PopupWindow openPopup(DetailsActivity details) {
        details.findViewById(R.id.d_write).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void futureEventCountsDownWithReminderAndPresetBackground() {
        // Due 2 days and 3 hours from now, with remind set to 1, which the screen shows as one DAY
        // before the date, and preset background 3.
        InMain trip = event("Trip", now + 2 * DAY + 3 * HOUR, true, 3, null);
        trip.setIsRemind(true);
        trip.setRemind(1);
        trip.setPhone("13800000004");
        DetailsActivity details = open(trip);
        assertEquals("Trip", text(details, R.id.details_title));
        assertTrue(text(details, R.id.d_Time).contains(DateUtils.formatDate(trip.getDate())));
        assertEquals(View.VISIBLE, details.findViewById(R.id.d_remindTimeText).getVisibility());
        assertEquals(DateUtils.formatDate(trip.getDate() - DAY), text(details, R.id.d_remindTime));
        assertEquals(ContextCompat.getColor(app, R.color.colorF19B83),
                ((ColorDrawable) details.findViewById(R.id.details_bgColorA).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(app, R.color.colorE87B5C),
                ((ColorDrawable) details.findViewById(R.id.details_bgColorB).getBackground()).getColor());
        ImageView background = details.findViewById(R.id.detail_bg);
        // The background image arrives from another thread, so the test waits for it before
        // reading the counter.
        Await.until(() -> background.getDrawable() != null);
        String first = text(details, R.id.allTimeText);
        // Some milliseconds pass after now is taken, so just under 2 days 3 hours remain and the
        // two-digit hour reads 02 or 03; only the prefix 2天0 is fixed.
        assertTrue(first, first.startsWith("2天0"));
        // Moving the looper clock one second runs the per-second tick, which must change the text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(first, text(details, R.id.allTimeText));
    }

    @Test
    public void pastEventCountsUpWithoutReminderRowAndCustomBackground() throws Exception {
        // A real 40 by 30 PNG, so the custom background has a file that decodes.
        File picture = File.createTempFile("custom", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DetailsActivity details = open(event("Moved in", now - 5 * DAY, false, -1, picture.getPath()));
        ImageView background = details.findViewById(R.id.detail_bg);
        Await.until(() -> background.getDrawable() != null);
        assertEquals(View.GONE, details.findViewById(R.id.d_remindTimeText).getVisibility());
        // With no preset and a picture path, band A takes the fixed colour 0xFF818181.
        assertEquals(0xFF818181, ((ColorDrawable) details.findViewById(R.id.details_bgColorA).getBackground()).getColor());
        String first = text(details, R.id.allTimeText);
        // Exactly 5 days ago plus a few milliseconds of setup gives 5 days, 00 hours and a minute
        // field starting with 0.
        assertTrue(first, first.startsWith("5天00时0"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(first, text(details, R.id.allTimeText));
    }

    @Test
    public void backClosesAndTheClosedScreenStopsTickingAndIsLetGo() {
        DetailsActivity details = open(event("Trip", now + DAY, true, 1, null));
        // currentInstance points at the open screen while it lives.
        assertSame(details, DetailsActivity.currentInstance);
        details.findViewById(R.id.d_turn_left).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(details.isFinishing());
        // finish only marks the activity; the controller must drive it to destroy before the
        // instance is cleared.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertNull(DetailsActivity.currentInstance);
        // Duration.ZERO means nothing is left scheduled on the main looper, so the one-second tick
        // ended with the screen.
        assertEquals(Duration.ZERO, ShadowLooper.shadowMainLooper().getNextScheduledTaskTime());
    }

    @Test
    public void editAndDeleteAskToLogInFirst() {
        DetailsActivity details = open(event("Trip", now + DAY, true, 1, null));
        // Runs logged out, as tearDown leaves every test: edit must toast and open
        // RegisterActivity, and delete must open it too.
        openPopup(details).getContentView().findViewById(R.id.details_update).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        openPopup(details).getContentView().findViewById(R.id.details_del).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteRemovesTheEventAndCloses() {
        InMain trip = event("Trip", now + DAY, true, 1, null);
        DetailsActivity details = open(trip);
        // Logging in after the screen opened still lets delete through, so the login is checked
        // when the menu item is tapped.
        login();
        openPopup(details).getContentView().findViewById(R.id.details_del).performClick();
        // load returns null once the row is gone from the database.
        assertNull(DaoManager.getDaoSession().getInMainDao().load(trip.getId()));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }

    /** Stands in for the system's media provider; notes the buttons' visibility while the image is saved. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself; the test hands the screen over
         * before sharing.
         */
        static DetailsActivity details;
        static String buttonsWhileSaving;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Records the visibility codes of the back and menu buttons, joined by a comma, at the
            // moment the screenshot row is inserted; the returned Uri with id 1 is the one the
            // test attaches an output stream to.
            buttonsWhileSaving = details.findViewById(R.id.d_turn_left).getVisibility() + "," + details.findViewById(R.id.d_write).getVisibility();
            return ContentUris.withAppendedId(uri, 1);
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    @Test
    public void shareAsksForStorageThenSharesScreenshot() {
        DetailsActivity details = open(event("Trip", now + DAY, true, 1, null));
        // First tap: storage has been denied since open(), so the screen asks for both STORAGE
        // permissions instead of sharing.
        openPopup(details).getContentView().findViewById(R.id.details_share).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Arrays.equals(STORAGE, shadowOf(details).getLastRequestedPermission().requestedPermissions));

        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under MediaStore.AUTHORITY routes the screenshot's insert to MediaProvider.
        Robolectric.buildContentProvider(MediaProvider.class).create(info);
        MediaProvider.details = details;
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Bytes written to the inserted Uri land in image, so a non-zero size shows the screenshot
        // was saved.
        shadowOf(app.getContentResolver()).registerOutputStream(saved, image);
        shadowOf(app).grantPermissions(STORAGE);
        // Drops anything started so far, so the started activity read below comes from the second
        // tap.
        shadowOf(details).clearNextStartedActivities();
        openPopup(details).getContentView().findViewById(R.id.details_share).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(saved, send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);
        // Both buttons were hidden while the image was saved and are visible again afterwards.
        assertEquals(View.GONE + "," + View.GONE, MediaProvider.buttonsWhileSaving);
        assertEquals(View.VISIBLE, details.findViewById(R.id.d_turn_left).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.d_write).getVisibility());
    }
}
