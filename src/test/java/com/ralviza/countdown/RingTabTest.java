/*
 * Robolectric tests of the ring tab. Each test first opens MainActivity and taps the ring radio
 * button. It then finds the BookFragmnetFragment, its WebView and the "KuYinExt" JavaScript
 * interface, and calls that bridge directly as page script would. The tests cover WebView setup
 * and the hand-off of pay links, the title stack and the back button, and downloading, caching and
 * setting a ringtone. They also cover network failures. MediaProvider answers the "media"
 * authority so the app's MediaStore calls have somewhere to go. ServerRule serves ring files out
 * of its temp directory.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralviza.countdown.mvp.model.entity.WebViewJsInject;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.fragment.BookFragmnetFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private BookFragmnetFragment ring;
    private WebView webView;
    private WebViewJsInject bridge;

    @Before
    public void openRingTab() {
        // This is registered before the activity is built, so every resolver call to MediaStore's
        // authority, including any made during setup, reaches this provider.
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap only queues the page switch; idling the main looper lets the ViewPager move and
        // the fragment create its view before the fragment search below.
        main.findViewById(R.id.main_rb_ring).performClick();
        ShadowLooper.idleMainLooper();
        // If no BookFragmnetFragment is attached, ring stays null and the next line throws,
        // failing setup.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookFragmnetFragment) {
                ring = (BookFragmnetFragment) f;
            }
        }
        webView = ring.getView().findViewById(R.id.web_view);
        // Robolectric keeps objects added with addJavascriptInterface by name; this is null if
        // nothing was registered as "KuYinExt", which the first test asserts against.
        bridge = (WebViewJsInject) shadowOf(webView).getJavascriptInterface("KuYinExt");
    }

    /**
     * The media store as a phone has it for these calls (Robolectric's own rejects deleting no
     * rows): rows found, deleted and added by their file path.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order; each one holds the inserted values plus an _ID equal
         * to the list size after adding (first row 1, second 2).
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor only ever has an _ID column, whatever projection is asked for. The
            // selection text is ignored, and args[0] is compared with each row's DATA path, so
            // callers must pass the path as the first argument.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            for (ContentValues row : rows) {
                if (row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0])) {
                    cursor.addRow(new Object[]{row.getAsLong(MediaStore.MediaColumns._ID)});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied, so a later change to the caller's ContentValues does not
            // alter the stored row.
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            rows.add(row);
            // The returned id matches the _ID just stored; for example, the third insert yields
            // the given URI with /3 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0]));
            // Returns the number of rows whose path matched, and 0 when none did, which this
            // provider accepts.
            return before - rows.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing is changed; callers always get 0 rows updated.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * The toolbar title of the ring fragment, which changePage and the back button rewrite.
     */
    private String title() {
        return ((TextView) ring.getView().findViewById(R.id.tv_main)).getText().toString();
    }

    /**
     * The address comes from ServerRule.before(). The tests write the named file into
     * server.ringDir first when the download should succeed.
     */
    private String ringUrl(String name) {
        return System.getProperty("countdown.server") + "/ring/" + name;
    }

    @Test
    public void ringTabSetsUpTheWebViewAndHandsPayLinksOut() {
        // Page index 2 of mainVp is where the ring radio button leads.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mainVp)).getCurrentItem());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // Only the https scheme of the first page is pinned, not its exact address.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://"));
        assertNotNull(bridge);

        String pay = "weixin://wap/pay?prepayid=wx1";
        // True means the client took the weixin link itself. It passes the link on as an
        // ACTION_VIEW intent, which ShadowApplication records and the next lines read back.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, pay));
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(pay, out.getDataString());
        // Ordinary https links return false, so the WebView loads them itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/"));

        // No app for the scheme on this device: the link is still taken, and nothing crashes.
        shadowOf(app).checkActivities(true);
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, so this only passes if the client catches that and still reports
        // the link as handled.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, pay));
    }

    @Test
    public void pageTitlesShowAndBackStepsThroughThem() {
        // changePage takes a JSON string with pid and pname. The third call repeats pid 2 to check
        // that a duplicate title is not stacked twice.
        bridge.changePage("{\"pid\":\"1\",\"pname\":\"热门\"}");
        bridge.changePage("{\"pid\":\"2\",\"pname\":\"流行\"}");
        bridge.changePage("{\"pid\":\"2\",\"pname\":\"流行\"}");
        // Title changes reach the view only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("流行", title());

        ring.getView().findViewById(R.id.toolbar_iv_left).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next tap only after this
        // Back is passed to the page by loading this javascript: URL, and the toolbar falls back
        // to the previous title.
        assertEquals("javascript:KY.ine.goBack()", shadowOf(webView).getLastLoadedUrl());
        assertEquals("热门", title());

        // One title left (the duplicate was not kept): back does nothing more.
        webView.loadUrl("about:blank");
        ring.getView().findViewById(R.id.toolbar_iv_left).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertEquals("热门", title());
    }

    @Test
    public void setRingDownloadsOnceAndSetsThePhoneRingtone() throws Exception {
        // These are arbitrary bytes; the cached file must match them exactly.
        byte[] audio = {73, 68, 51, 4, 0, 1, 2, 3};
        Files.write(new File(server.ringDir, "bell.mp3").toPath(), audio);

        // The arguments are an id, the download URL and the title that the media row gets.
        bridge.setRing("7", ringUrl("bell.mp3"), "Bell");
        // The download runs off the main thread, so the test polls for the success toast instead
        // of idling once.
        Await.until(() -> "设置来电铃声成功！".equals(ShadowToast.getTextOfLatestToast()));
        // ShadowContentResolver records every insert, whichever provider served it.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        ContentValues row = inserts.get(0).getContentValues();
        File cached = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("music", cached.getParentFile().getName());
        assertArrayEquals(audio, Files.readAllBytes(cached.toPath()));
        assertEquals("Bell", row.getAsString(MediaStore.MediaColumns.TITLE));
        String set = Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE);
        // The setting holds the MediaStore audio URI for the cached path with the row id appended,
        // hence startsWith rather than equality.
        assertTrue(set != null && set.startsWith(MediaStore.Audio.Media.getContentUriForPath(cached.getPath()).toString()));

        // Second time: from the cache, with the server gone.
        server.server.stop();
        ShadowToast.reset();
        bridge.setRing("7", ringUrl("bell.mp3"), "Bell");
        // One main-looper idle is enough here, so the cached file is used without any request, and
        // a stopped server cannot fail it.
        ShadowLooper.idleMainLooper();
        assertEquals("设置来电铃声成功！", ShadowToast.getTextOfLatestToast());
        // The second call adds a new media row; it does not reuse the first one.
        assertEquals(2, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void anErrorAnswerIsNotSetNorKeptAndTheNextTryDownloads() throws Exception {
        // late.mp3 is not in ringDir yet, so the server answers with an error. The app must show
        // the network toast and insert nothing.
        bridge.setRing("8", ringUrl("late.mp3"), "Late");
        Await.until(() -> "网络异常~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());

        byte[] audio = {73, 68, 51, 4, 0, 9};
        // The file now exists. A correct second call must download it fresh, because a kept error
        // body would not equal these bytes.
        Files.write(new File(server.ringDir, "late.mp3").toPath(), audio);
        ShadowToast.reset();
        bridge.setRing("8", ringUrl("late.mp3"), "Late");
        Await.until(() -> "设置来电铃声成功！".equals(ShadowToast.getTextOfLatestToast()));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Index 0 is the first insert, since the failed attempt added no row.
        File cached = new File(inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertArrayEquals(audio, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void noNetworkOrAFailedDownloadShowsNetworkError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The real network info is saved so it can be restored. With none active, the error toast
        // appears after one looper idle, without waiting on any request.
        shadowOf(cm).setActiveNetworkInfo(null);
        bridge.setRing("1", ringUrl("a.mp3"), "A");
        ShadowLooper.idleMainLooper();
        assertEquals("网络异常~", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        ShadowToast.reset();
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The URL is built by hand because ringUrl would point at the working server.
        bridge.setRing("2", "http://127.0.0.1:" + closedPort + "/ring/b.mp3", "B");
        Await.until(() -> "网络异常~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
