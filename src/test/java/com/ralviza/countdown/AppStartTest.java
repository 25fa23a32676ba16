package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.ui.activity.GuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void appStartsAndGuideShowsConsentPopup() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertNotNull(DaoManager.getDaoSession());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.empower_check));
        assertEquals(5, DaoManager.getDaoSession().getClassEntityDao().count());
        // The start-up reports reach the server stand-in, not the hosts that Api names.
        Await.until(() -> DataHelper.getStringSF(app, "mDisk_first_1") != null
                && DataHelper.getStringSF(app, "mDisk_open_staisc") != null
                && server.server.getReports("/API/Insert_Activation.aspx").size() == 1);
    }
}
