/*
 * Tests the Mine tab of MainActivity. When logged in it shows the user name and the VIP end date
 * and its rows open their screens; when logged out it hides the date and offers registration; the
 * sort picker stores a preference and the contact row copies text to the clipboard. openMineTab
 * selects the tab and drains the intents that were already started, so the click helper reads only
 * the intent that the clicked row started. Login state and vipEndTime are cleared after each test.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.ui.activity.FeedbackActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;
import com.ralviza.countdown.mvp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openMineTab, which every test must call before using click.
     */
    private MainActivity main;

    @After
    public void logOut() {
        UserManager.logout();
        DataHelper.removeSF(app, "vipEndTime");
    }

    private MainActivity openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.main_rb_mine)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes one queued intent per call, so the loop ends once the
        // queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the storage permission request of MainActivity
        }
        return main;
    }

    /**
     * Returns the class name of the activity the row started. If the row starts nothing, the null
     * intent causes a NullPointerException.
     */
    private String click(int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedInShowsNameAndVipEndDateAndRowsOpenScreens() {
        Users.logIn("qq_1", "Alice");
        // The user and the end date are stored before the tab is built, so the tab reads them
        // while it is created.
        DataHelper.setStringSF(app, "vipEndTime", "2030-01-01");
        openMineTab();
        assertEquals("Alice", ((TextView) main.findViewById(R.id.m_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dueTimeLayout).getVisibility());
        // The date is shown after a fixed prefix, not on its own.
        assertEquals("到期时间：2030-01-01", ((TextView) main.findViewById(R.id.dueTime)).getText().toString());
        assertEquals(MessageActivity.class.getName(), click(R.id.mine_message));
        assertEquals(FeedbackActivity.class.getName(), click(R.id.mine_feedback));
        assertEquals(SettingActivity.class.getName(), click(R.id.mine_setting));
    }

    @Test
    public void loggedOutRegisterRowOpensRegister() {
        openMineTab();
        // When logged out, the name is empty and the whole end-date row is hidden.
        assertEquals("", ((TextView) main.findViewById(R.id.m_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.dueTimeLayout).getVisibility());
        assertEquals(RegisterActivity.class.getName(), click(R.id.register));
    }

    @Test
    public void sortPickerStoresSortAndContactIsCopied() {
        openMineTab();
        main.findViewById(R.id.mine_sort).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker is confirmed without changing anything, so its default selection is what gets
        // stored as sort 1.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, DataHelper.getIntergerSF(app, "sort"));

        main.findViewById(R.id.mine_connect).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the contact text shown on the tab.
        assertEquals(((TextView) main.findViewById(R.id.m_lian_lin)).getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
