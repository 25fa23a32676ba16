/*
 * Robolectric tests that drive IncreaseActivity, the add and edit form for events. Each test sets
 * the title, pickers, switches, popups and background strip, presses save, and then reads the
 * stored InMain rows back through DaoManager to check the saved fields and the screen that opens
 * next. Every test runs as user u1, and the VIP end time that one test causes MainActivity to
 * store is removed afterwards. The static helpers YEAR, pick, reload and parcelled are also used
 * by IncreaseValidationTest and the edit scenarios; pick must run right after the click that opens
 * a picker dialog.
 */
package com.ralviza.countdown;

import static com.ralviza.countdown.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralviza.countdown.app.util.DateUtils;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.db.InMainDao;
import com.ralviza.countdown.mvp.model.entity.InMain;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;
import com.ralviza.countdown.mvp.ui.activity.IncreaseActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Adding and editing an event on IncreaseActivity, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class IncreaseTest {
    /**
     * The rule exposes an inner server field; editFromDetailsUpdatesSameRow seeds a VIP record
     * there, and MainActivity then fetches it into the vipEndTime preference.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Read once when the class loads; tests pick YEAR - 1 for a date that is already past and YEAR
     * + 1 for one that is still ahead.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void logIn() {
        // Every row saved in this class must carry this user id; addCountUpEventWithPickersAndSave
        // asserts that the saved user id is "u1".
        Users.logIn("u1", "13800000000");
    }

    @After
    public void logOut() {
        // vipEndTime is removed because editFromDetailsUpdatesSameRow makes MainActivity store it,
        // and the reminder checks of saveEvent depend on it.
        UserManager.logout();
        DataHelper.removeSF(RuntimeEnvironment.getApplication(), "vipEndTime");
    }

    /**
     * Casts the view to TextView, so an id that belongs to any other kind of view fails with
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sets the open picker dialog's columns (from the first) to the values and clicks 确定. */
    static void pick(int... values) {
        // Only the most recently shown dialog is used, so the picker must have been opened by the
        // click just before this call.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        // Columns are collected in depth-first layout order, so values[i] goes to the i-th
        // NumberPicker. With pick(YEAR - 1) only the first column (the year) changes and the rest
        // keep their current values. Passing more values than there are columns throws
        // IndexOutOfBoundsException.
        collect(dialog.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        // The positive button applies the chosen values to the form; without this click the form
        // text stays unchanged.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * NumberPicker is itself a ViewGroup, so it is checked first. That stops the recursion at each
     * picker, so the picker's own inner views are never walked and never added as extra columns.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * detachAll empties the session's entity cache, so load reads the stored row instead of
     * handing back an object the session already holds, such as the one a test inserted and kept.
     */
    static InMain reload(long id) {
        DaoManager.getDaoSession().getInMainDao().detachAll();
        return DaoManager.getDaoSession().getInMainDao().load(id);
    }

    /**
     * Starts from the main screen's add button, so the test covers the real launch path and uses
     * the exact intent MainActivity builds.
     */
    private IncreaseActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that MainActivity posted during setup before the add button is clicked.
        ShadowLooper.idleMainLooper();
        click(main, R.id.main_add);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IncreaseActivity.class.getName(), started.getComponent().getClassName());
        // The editor is built with the captured intent, so any extras MainActivity put on it reach
        // IncreaseActivity.
        return Robolectric.buildActivity(IncreaseActivity.class, started).setup().get();
    }

    @Test
    public void addCountUpEventWithPickersAndSave() {
        IncreaseActivity a = openFromMain();
        ((TextView) a.findViewById(R.id.i_edit)).setText("Moved in");
        // This toggle is what makes the saved row's canendar flag true, as asserted further down.
        click(a, R.id.switch_date);
        click(a, R.id.in_date_main);
        pick(YEAR - 1);
        assertTrue(text(a, R.id.i_date).startsWith((YEAR - 1) + "-"));
        click(a, R.id.in_order_main);
        // Order value 1 shows "正计时" and is stored as order false. The default countdown is stored
        // as true in the edit tests.
        pick(1);
        assertEquals("正计时", text(a, R.id.i_order));
        click(a, R.id.in_label_main);
        // Index 2 of the label column gives "纪念日", which is stored unchanged as the label.
        pick(2);
        assertEquals("纪念日", text(a, R.id.i_lable));

        // The toast history is cleared so that showedToast only sees toasts raised by the save.
        ShadowToast.reset();
        click(a, R.id.i_determine);
        assertTrue(ShadowToast.showedToast("\u6dfb\u52a0\u6210\u529f"));
        List<InMain> rows = DaoManager.getDaoSession().getInMainDao().loadAll();
        assertEquals(1, rows.size());
        InMain saved = rows.get(0);
        assertEquals("Moved in", saved.getEdit());
        assertEquals(YEAR - 1, calendarOf(saved.getDate()).get(Calendar.YEAR));
        assertTrue(saved.getCanendar());
        assertFalse(saved.getOrder());
        assertEquals("纪念日", saved.getLabel());
        assertEquals("u1", saved.getUserId());
        // A new event sends the user to MainActivity with fragmentIndex 1. The edit path in
        // editFromDetailsUpdatesSameRow expects 0 instead.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragmentIndex", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void countUpSavedWithoutPickingADateStartsToday() {
        // Built without MainActivity and with no date pick, so the date saved is whatever the form
        // starts with.
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.i_edit)).setText("Today");
        click(a, R.id.in_order_main);
        pick(1);
        click(a, R.id.i_determine);
        InMain saved = DaoManager.getDaoSession().getInMainDao().loadAll().get(0);
        // The two values are compared through DateUtils.formatDate rather than as raw
        // milliseconds, because the stored time and the current time differ by however long the
        // test took.
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), DateUtils.formatDate(saved.getDate()));
    }

    @Test
    public void countdownWithReminderEditedIntoCountUpKeepsNoReminder() {
        // The date is ten days ahead (10 × 86,400,000 ms). The reminder flag is on and a phone
        // number is set, so the edit below has to clear all of them.
        InMain event = new InMain(null, "Exam", System.currentTimeMillis() + 10L * 86400000, false, true,
                "学习", true, 1, "13912345678", 6, false, 4, null, 0, false, "u1");
        DaoManager.getDaoSession().getInMainDao().insert(event);
        // Set after the insert, so this value only travels in the parcelled extra.
        event.setTempCancanendar(new String[]{"公历", "", "周五"});
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), IncreaseActivity.class);
        edit.putExtra("TempEventTwo", parcelled(event));
        // The "TempEventTwo" extra together with isOld = 1 opens the form in edit mode for this
        // row.
        edit.putExtra("isOld", 1);
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class, edit).setup().get();
        click(a, R.id.in_date_main);
        pick(YEAR - 1);
        click(a, R.id.in_order_main);
        pick(1);
        // The event arrives with its reminder on, and saveEvent rejects count-up events that have
        // a reminder (see IncreaseValidationTest). This click turns the reminder off so that the
        // save goes through.
        click(a, R.id.switch_remind);
        click(a, R.id.i_determine);
        // Loaded again through reload so that the assertions see the stored values, not the
        // inserted object.
        InMain saved = reload(event.getId());
        assertFalse(saved.getOrder());
        assertFalse(saved.getIsRemind());
        assertNull(saved.getPhone());
        // Turning the reminder off clears the phone to null and the remind choice to -1, not just
        // the flag.
        assertEquals(-1, saved.getRemind());
    }

    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /**
     * Turning the reminder on reveals its row and selects the same-day choice by default. The
     * choices are exclusive, so picking another one deselects the same-day choice.
     */
    @Test
    public void reminderRowsAndChoice() {
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class).setup().get();
        View row = a.findViewById(R.id.remind_numLayout);
        assertEquals(View.GONE, row.getVisibility());
        click(a, R.id.switch_remind);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertTrue(a.findViewById(R.id.remind_nowDay).isSelected());
        click(a, R.id.remind_threeDay);
        assertFalse(a.findViewById(R.id.remind_nowDay).isSelected());
        assertTrue(a.findViewById(R.id.remind_threeDay).isSelected());
        click(a, R.id.switch_circulate);
        assertTrue(((CompoundButton) a.findViewById(R.id.switch_circulate)).isChecked());
        click(a, R.id.switch_remind);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void fontPopupRecoloursTitleAndNamesColour() {
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class).setup().get();
        click(a, R.id.in_font_main);
        // The shadow application's latest popup is read after each click, because every opening
        // may create a new PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView grid = popup.getContentView().findViewById(R.id.in_font_rv);
        // The font grid has 12 entries. Clicking child 3 depends on the RecyclerView having laid
        // out at least four children.
        assertEquals(12, grid.getAdapter().getItemCount());

        ShadowToast.reset();
        click(grid.getChildAt(3));
        // Without a title, choosing a colour only shows this toast and does not recolour anything.
        assertTrue(ShadowToast.showedToast("\u8bf7\u5148\u8f93\u5165\u6807\u9898"));
        TextView title = a.findViewById(R.id.i_edit);
        title.setText("Trip");
        click(grid.getChildAt(3));
        // With a title set, the same item recolours the title at once, before the choice is
        // confirmed.
        assertEquals(a.getResources().getColor(R.color.colorFF2121), title.getCurrentTextColor());
        click(popup.getContentView().findViewById(R.id.font_tv_determine));
        // Confirming writes the colour's name into the font field and closes the popup.
        assertEquals("红色", text(a, R.id.i_font));
        assertFalse(popup.isShowing());

        click(a, R.id.in_font_main);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Cancel closes the popup; a second opening shows that the popup can be reopened after a
        // confirm.
        click(popup.getContentView().findViewById(R.id.font_tv_cancel));
        assertFalse(popup.isShowing());
    }

    @Test
    public void backgroundStripPresetAndGallery() throws Exception {
        // A title and a future date are set first, which gives the form valid values so that the
        // final save succeeds.
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.i_edit)).setText("Trip");
        click(a, R.id.in_date_main);
        pick(YEAR + 1);
        RecyclerView strip = a.findViewById(R.id.i_rv2);
        ImageView preview = a.findViewById(R.id.i_iv_increase);

        // The drawable object is compared by identity; the wait ends once the preview holds a
        // different drawable from the one captured here.
        Drawable before = preview.getDrawable();
        click(strip.getChildAt(3));
        Await.until(() -> preview.getDrawable() != before);
        // Only the chosen preset shows its choice marker; child 1 checks that the other items stay
        // unmarked.
        assertEquals(View.VISIBLE, strip.getChildAt(3).findViewById(R.id.i_item_choice).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(1).findViewById(R.id.i_item_choice).getVisibility());

        // The image button in child 0 opens the gallery instead of selecting a preset.
        click(strip.getChildAt(0).findViewById(R.id.in_bg_img));
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        // A non-null resolution shows that the picker activity is registered, so a real device
        // could start it.
        assertNotNull(a.getPackageManager().resolveActivity(gallery, 0));
        // A real 8×8 PNG is written so that the preview has a decodable file to load.
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        Drawable preset = preview.getDrawable();
        // The gallery's result is delivered by calling the static listener that the gallery launch
        // registered, so no picker activity has to run.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Await.until(() -> preview.getDrawable() != preset);

        click(a, R.id.i_determine);
        InMain saved = DaoManager.getDaoSession().getInMainDao().loadAll().get(0);
        // A custom image is stored as imgdefault -1 together with the file path, which replaces
        // the preset chosen earlier.
        assertEquals(-1, saved.getImgdefault());
        assertEquals(picked.getPath(), saved.getImgcustomize());
    }

    @Test
    public void editFromDetailsUpdatesSameRow() {
        // A valid reminder is only saved once a VIP end date is stored (see
        // IncreaseValidationTest), so a VIP record is seeded and the test waits until MainActivity
        // has stored vipEndTime.
        server.server.addVipRecord("u1", "2024-01-01", "2099-01-01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> DataHelper.getStringSF(main, "vipEndTime") != null);

        InMainDao dao = DaoManager.getDaoSession().getInMainDao();
        InMain event = new InMain(null, "Exam", System.currentTimeMillis() + 10L * 86400000, false, true,
                "学习", true, 1, "13912345678", 6, true, 4, null, 0, false, "u1");
        dao.insert(event);
        event.setTempCancanendar(new String[]{"公历", "", "周五"});
        Intent show = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        show.putExtra("TempEvent", parcelled(event));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, show).setup().get();
        // The edit entry is reached through the details screen's menu popup, so the extras
        // DetailsActivity builds are the ones tested.
        click(details, R.id.d_write);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.details_update));
        Intent edit = shadowOf(details).getNextStartedActivity();
        // isOld = 1 marks the editor as updating an existing row.
        assertEquals(1, edit.getIntExtra("isOld", 0));
        IncreaseActivity a = Robolectric.buildActivity(IncreaseActivity.class, edit).setup().get();

        assertEquals("Exam", text(a, R.id.i_edit));
        assertEquals("倒计时", text(a, R.id.i_order));
        assertEquals("学习", text(a, R.id.i_lable));
        // Font value 6 is shown as "蓝色" and remind value 1 selects the one-day choice, so the
        // stored codes are mapped back onto the form.
        assertEquals("蓝色", text(a, R.id.i_font));
        assertEquals("13912345678", text(a, R.id.remind_telNum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.remind_numLayout).getVisibility());
        assertTrue(a.findViewById(R.id.remind_oneDay).isSelected());
        assertTrue(((CompoundButton) a.findViewById(R.id.switch_circulate)).isChecked());

        ((TextView) a.findViewById(R.id.i_edit)).setText("Final exam");
        click(a, R.id.i_determine);
        // The count stays 1, so the save updated the existing row instead of inserting a new one.
        assertEquals(1, dao.count());
        InMain saved = reload(event.getId());
        assertEquals("Final exam", saved.getEdit());
        // The date is left untouched by the edit and keeps its original milliseconds.
        assertEquals(event.getDate(), saved.getDate());
        assertTrue(saved.getIsRemind());
        assertEquals(1, saved.getRemind());
        assertEquals(6, saved.getFont());
        assertEquals(4, saved.getImgdefault());
        assertTrue(saved.getCirculate());
        // The isUpdate preference is set to 1 by the edit save.
        assertEquals(1, DataHelper.getIntergerSF(a, "isUpdate"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After an edit, MainActivity opens at tab 0, and both the editor and the details screen
        // finish.
        assertEquals(0, next.getIntExtra("fragmentIndex", -1));
        assertTrue(a.isFinishing());
        assertTrue(details.isFinishing());
    }

    /** An extra's copy as a real intent hands it on (Robolectric keeps the same object). */
    static InMain parcelled(InMain event) {
        // The position is reset to 0 after writing because writing leaves it at the end, and
        // CREATOR would otherwise read past the data. The parcel is recycled once the copy exists.
        Parcel p = Parcel.obtain();
        event.writeToParcel(p, 0);
        p.setDataPosition(0);
        InMain copy = InMain.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }
}
