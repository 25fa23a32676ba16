/*
 * Robolectric tests for the main screen's two lists, countdown in cc_content_rv and count-up in
 * c_content_rv, fed by events written straight to the database before MainActivity is built. setUp
 * creates four labels whose insertion order gives their tab positions 0 to 3, which tapLabel uses
 * to filter. Each test checks what the screen works out on load: order, day counts, progress,
 * rolled repeats, removed expired events, owner filtering and reminder requests. leaveAndComeBack
 * checks that a return reloads the data and keeps the chosen label.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.db.InMainDao;
import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.adapter.ClockwiseAdapter;
import com.ralviza.countdown.mvp.ui.adapter.CounterClockwiseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final InMainDao dao = DaoManager.getDaoSession().getInMainDao();
    /**
     * Fixed once per test, so every date in a test shares one base.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Insertion order sets the tab positions 0 to 3, which the tests tap by number: 1 is 生活, 2
        // is 工作 and 3 is 学习, the last having no events.
        for (String name : new String[]{"全部", "生活", "工作", "学习"}) {
            DaoManager.getDaoSession().getClassEntityDao().insert(new ClassEntity(null, name));
        }
    }

    @After
    public void tearDown() {
        UserManager.logout();
    }

    /** A stored event; countdown (order true) or count-up, added (nowDate) days before now. */
    private InMain event(String title, long date, boolean countdown, String label, boolean repeat,
                         long addedDaysAgo, String userId) {
        // Not repeating unless asked, preset background 3 and no picture; inserting at once gives
        // the event its id, which tests read back.
        InMain e = new InMain(null, title, date, false, countdown, label, false, 0, null, 0, repeat, 3,
                null, now - addedDaysAgo * DAY, true, userId);
        dao.insert(e);
        return e;
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        // Idles first so pending list updates are applied; only rows laid out as children are
        // read, not items scrolled out of view.
        ShadowLooper.idleMainLooper();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    private static void tapLabel(MainActivity main, int labelsId, int position) {
        RecyclerView labels = main.findViewById(labelsId);
        // Clicks the label text inside the row rather than the row; the row must already be bound
        // at that adapter position, or the holder lookup returns null.
        labels.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.labelClass_item_text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static void leaveAndComeBack(ActivityController<MainActivity> controller) {
        // A full stop and restart, so whatever the main screen does on its return runs, then idles
        // for its results.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void countdownListShowsCardsRollsRepeatsDeletesExpiredFiltersAndOpensDetails() {
        // Trip ends 10 days and 1 hour ahead and was added 5 days ago; Birthday repeats and passed
        // 2 days ago; Exam passed without repeating; the last belongs to another user, so the
        // logged-out screen hides it.
        event("Trip", now + 10 * DAY + HOUR, true, "生活", false, 5, "default");
        InMain repeat = event("Birthday", now - 2 * DAY, true, "工作", true, 1, "default");
        InMain expired = event("Exam", now - DAY, true, "工作", false, 2, "default");
        event("Someone's", now + 3 * DAY, true, "生活", false, 0, "13900000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.cc_content_rv);

        // Only Birthday and Trip remain, newest added first: Birthday was added 1 day ago, Trip 5
        // days ago.
        assertEquals(Arrays.asList("Birthday", "Trip"), titles(list, R.id.cc_title));
        // The expired event is deleted from the database, not just hidden.
        assertNull(dao.load(expired.getId()));
        // A repeating event that has passed is moved one year on from its date and saved.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now - 2 * DAY);
        next.add(Calendar.YEAR, 1);
        assertEquals(DateUtils.formatDate(next.getTimeInMillis()), DateUtils.formatDate(dao.load(repeat.getId()).getDate()));

        View trip = list.getChildAt(1);
        assertTrue(text(trip, R.id.cc_time).startsWith("公历  " + DateUtils.formatDate(now + 10 * DAY + HOUR)));
        // From 5 days ago to 10 days 1 hour ahead, 5 of 15 days have passed, so progress reads
        // 5/15 and the extra hour rounds neither count up.
        assertEquals("10", text(trip, R.id.cc_small_day));
        assertEquals("5", text(trip, R.id.small_num));
        assertEquals("15", text(trip, R.id.big_num));
        ProgressBar bar = trip.findViewById(R.id.progressBar);
        assertEquals("5/15", bar.getProgress() + "/" + bar.getMax());

        // Tab 1 keeps only Trip, since the other event of that label belongs to another user; tab
        // 3 has no events and shows null_box.
        tapLabel(main, R.id.no_rv, 1);
        assertEquals(Arrays.asList("Trip"), titles(list, R.id.cc_title));
        tapLabel(main, R.id.no_rv, 3);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.null_box).getVisibility());

        // Back on tab 0, child 1 is Trip; the Intent carries it as the TempEvent parcel, whose
        // getEdit holds the title.
        tapLabel(main, R.id.no_rv, 0);
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Trip", intent.<InMain>getParcelableExtra("TempEvent").getEdit());
    }

    @Test
    public void comingBackKeepsTheLabelWithoutEventsThatExpiredOrWereDeleted() {
        event("Trip", now + 10 * DAY, true, "生活", false, 5, "default");
        InMain work = event("Launch", now + 3 * DAY, true, "工作", false, 1, "default");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.cc_content_rv);
        tapLabel(main, R.id.no_rv, 2);
        assertEquals(Arrays.asList("Launch"), titles(list, R.id.cc_title));

        // An event of the chosen label that passed an hour ago is added while the screen is away;
        // after the return it is not shown and tab 2 stays selected.
        event("Deadline", now - HOUR, true, "工作", false, 2, "default");
        leaveAndComeBack(controller);
        assertEquals(Arrays.asList("Launch"), titles(list, R.id.cc_title));

        // With Launch deleted, tab 2 is empty while Trip stays hidden, so the label filter
        // survived the return.
        dao.deleteByKey(work.getId());
        leaveAndComeBack(controller);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void storedSortOneOrdersByDateOtherwiseByDateAdded() {
        // With no stored sort, the newest added event comes first: added 1 day ago beats 10 days
        // ago even though its date is later.
        event("Later, added last", now + 20 * DAY, true, "生活", false, 1, "default");
        event("Sooner, added first", now + 5 * DAY, true, "生活", false, 10, "default");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.cc_content_rv);
        assertEquals(Arrays.asList("Later, added last", "Sooner, added first"), titles(list, R.id.cc_title));

        // sort set to 1 orders by date, soonest first, once the screen reloads on return.
        DataHelper.setIntergerSF(app, "sort", 1);
        leaveAndComeBack(controller);
        assertEquals(Arrays.asList("Sooner, added first", "Later, added last"), titles(list, R.id.cc_title));
    }

    @Test
    public void manyEventsAddedOnTheSameDaysSortInBothListsKeepingTheirOrder() {
        // Even i are added 1 day ago and odd i 2 days ago, so both lists must read 0, 2 … 30 then
        // 1, 3 … 31: newer first, and within one added day, insertion order whatever the dates.
        List<String> newer = new ArrayList<>(), older = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            event("Until " + i, now + (i + 1) * DAY, true, "生活", false, 1 + i % 2, "default");
            event("Since " + i, now - (i + 1) * DAY, false, "生活", false, 1 + i % 2, "default");
            (i % 2 == 0 ? newer : older).add(String.valueOf(i));
        }
        List<String> expected = new ArrayList<>(newer);
        expected.addAll(older);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shows the count-up list so its adapter is filled too.
        main.findViewById(R.id.main_rb_clockwise).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView countdown = main.findViewById(R.id.cc_content_rv), countUp = main.findViewById(R.id.c_content_rv);
        // Adapter items cover all 32 events of each list, not only the rows laid out on screen.
        for (List<InMain> items : Arrays.asList(((CounterClockwiseAdapter) countdown.getAdapter()).getItems(),
                ((ClockwiseAdapter) countUp.getAdapter()).getItems())) {
            List<String> numbers = new ArrayList<>();
            for (InMain e : items) {
                // Strips everything but digits, turning Until 12 or Since 12 into 12.
                numbers.add(e.getEdit().replaceAll("\\D", ""));
            }
            assertEquals(expected, numbers);
        }
    }

    @Test
    public void loggedInUserSeesOwnEventsAndReminderReachesServer() {
        Users.logIn("13800000003", "u3");
        DataHelper.setStringSF(app, "userPhone", "13800000003");
        event("Default", now + 4 * DAY, true, "生活", false, 1, "default");
        event("Someone else's", now + 5 * DAY, true, "生活", false, 2, "13900000000");
        // Mine asks for a reminder one day ahead; dao.update stores those fields after the insert
        // that event() already made.
        InMain mine = event("Mine", now + 6 * DAY, true, "生活", false, 3, "13800000003");
        mine.setIsRemind(true);
        mine.setRemind(1);
        mine.setPhone("13800000003");
        dao.update(mine);
        event("Since mine", now - 9 * DAY, false, "生活", false, 9, "13800000003");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged in, the countdown list shows default events and the user's own, never another
        // user's; Default comes first because it was added 1 day ago, against 3 days for Mine.
        assertEquals(Arrays.asList("Default", "Mine"), titles(main.findViewById(R.id.cc_content_rv), R.id.cc_title));
        assertEquals(Arrays.asList("Since mine"), titles(main.findViewById(R.id.c_content_rv), R.id.c_title));

        // One request for each countdown event, not only for the last one.
        Await.until(() -> server.server.getReminders().size() == 3);
        Map<String, String> sent = null;
        // Keeps the last recorded request whose msg is Mine.
        for (Map<String, String> reminder : server.server.getReminders()) {
            sent = "Mine".equals(reminder.get("msg")) ? reminder : sent;
        }
        assertEquals("13800000003", sent.get("userid"));
        assertEquals("13800000003", sent.get("tel"));
        // remind 1 moves the send date one DAY before the event: 6 days ahead minus 1 is now plus
        // 5 days, with sendday 0.
        assertEquals(DateUtils.formatDate(now + 5 * DAY), sent.get("senddate"));
        assertEquals("0", sent.get("sendday"));
        assertEquals("Mine", sent.get("msg"));
        assertEquals("倒数日精灵", sent.get("appname"));
        assertEquals(String.valueOf(mine.getId()), sent.get("id"));
    }

    @Test
    public void countUpListShowsDaysSinceFiltersAndOpensDetails() {
        // Moved in passed 3 days and 1 hour ago; its count shows 3, so the partial day is not
        // counted.
        event("Moved in", now - 3 * DAY - HOUR, false, "生活", false, 3, "default");
        InMain job = event("New job", now - 100 * DAY, false, "工作", false, 100, "default");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Switches to count-up; titles idles the looper before reading.
        main.findViewById(R.id.main_rb_clockwise).performClick();
        RecyclerView list = main.findViewById(R.id.c_content_rv);
        // Moved in comes first because it was added 3 days ago, New job 100 days ago.
        assertEquals(Arrays.asList("Moved in", "New job"), titles(list, R.id.c_title));
        assertEquals("3", text(list.getChildAt(0), R.id.c_day));
        assertTrue(text(list.getChildAt(1), R.id.c_time).startsWith("公历  " + DateUtils.formatDate(now - 100 * DAY)));

        // Tab 2 of the count-up labels leaves only New job.
        tapLabel(main, R.id.clockwise_rv, 2);
        assertEquals(Arrays.asList("New job"), titles(list, R.id.c_title));
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("New job", intent.<InMain>getParcelableExtra("TempEvent").getEdit());

        // Deleting the shown event and returning leaves the list empty while the same filter stays
        // on.
        dao.deleteByKey(job.getId());
        leaveAndComeBack(controller);
        assertEquals(0, list.getChildCount());
    }
}
