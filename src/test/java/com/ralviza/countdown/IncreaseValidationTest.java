/*
 * Checks the error toasts that IncreaseActivity shows when saving an invalid form, asserting each
 * time that no row was stored. Each test corrects one field at a time, so the order of steps
 * decides which check is reached next. A fresh activity is built for each test with user u1 logged
 * in. The helpers pick and YEAR come from IncreaseTest.
 */
package com.ralviza.countdown;

import static com.ralviza.countdown.IncreaseTest.YEAR;
import static com.ralviza.countdown.Clicks.click;
import static com.ralviza.countdown.IncreaseTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.ui.activity.IncreaseActivity;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** saveEvent's messages; nothing is saved on any of them. */
@RunWith(RobolectricTestRunner.class)
public class IncreaseValidationTest {
    /**
     * Rebuilt in open() before every test, so a form state never carries over between tests.
     */
    private IncreaseActivity a;

    @Before
    public void open() {
        Clicks.enable();
        // The second argument here is null; the valid-reminder case at the end of the first test
        // expects the purchase screen instead of a save.
        Users.logIn("u1", null);
        a = Robolectric.buildActivity(IncreaseActivity.class).setup().get();
    }

    @After
    public void logOut() {
        UserManager.logout();
    }

    /**
     * The message is also the assertion text, so a failure names the toast that was expected. A
     * row count of 0 proves the rejected save wrote nothing.
     */
    private void saveShows(String message) {
        ShadowToast.reset();
        click(a, R.id.i_determine);
        assertTrue(message, ShadowToast.showedToast(message));
        assertEquals(0, DaoManager.getDaoSession().getInMainDao().count());
    }

    @Test
    public void countdownMessagesAndReminderNeedsVip() {
        // An empty title is the first check.
        saveShows("\u672a\u8f93\u5165\u6807\u9898");
        ((TextView) a.findViewById(R.id.i_edit)).setText("Exam");
        click(a, R.id.in_date_main);
        pick(YEAR - 1);
        // A countdown dated last year is rejected.
        saveShows("\u65f6\u95f4\u6709\u8bef");

        Calendar now = Calendar.getInstance();
        click(a, R.id.in_date_main);
        // Six columns are set: year, month, day, hour, minute and second. Calendar months start at
        // 0, so in January the picker gets 0 + 1 = 1. The time 23:59:59 is the last moment of
        // today, so the date is not yet past but still falls today.
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        click(a, R.id.switch_remind);
        ((TextView) a.findViewById(R.id.remind_telNum)).setText("12345");
        // A five-digit phone number is rejected.
        saveShows("\u624b\u673a\u53f7\u9519\u8bef");
        ((TextView) a.findViewById(R.id.remind_telNum)).setText("13912345678");
        click(a, R.id.remind_oneDay);
        // A one-day-ahead reminder for an event that ends today is rejected, while the same-day
        // choice below gets past this check.
        saveShows("\u63d0\u9192\u65e0\u6548");

        // a valid reminder without a VIP end date stored: the purchase screen opens, nothing is saved
        click(a, R.id.remind_nowDay);
        click(a, R.id.i_determine);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, DaoManager.getDaoSession().getInMainDao().count());
        assertFalse(a.isFinishing());
    }

    /**
     * In count-up mode a future date is rejected, and so are the repeat switch and the reminder.
     * The repeat switch is turned back off before the reminder case so that the reminder check is
     * the one reached.
     */
    @Test
    public void countUpMessages() {
        ((TextView) a.findViewById(R.id.i_edit)).setText("Moved in");
        click(a, R.id.in_order_main);
        pick(1);
        click(a, R.id.in_date_main);
        pick(YEAR + 1);
        saveShows("\u65f6\u95f4\u6709\u8bef");

        click(a, R.id.in_date_main);
        pick(YEAR - 1);
        click(a, R.id.switch_circulate);
        saveShows("\u6b63\u8ba1\u65f6\u5faa\u73af\u65e0\u6548");
        click(a, R.id.switch_circulate);
        click(a, R.id.switch_remind);
        saveShows("\u6b63\u8ba1\u65f6\u63d0\u9192\u65e0\u6548");
    }
}
