/*
 * Tests GuideActivity's start-up. On a first run it writes default labels and shows a consent
 * popup: its links open the agreement and privacy pages, its box must be ticked before entering,
 * and cancelling stores nothing. When isFirstRun is already 1, it goes to MainActivity after one
 * second, with no popup and no writes. launch() builds the screen and moves the looper clock past
 * that second, and popupView reads controls from the latest popup.
 */
package com.ralviza.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.mvp.ui.activity.AgreementActivity;
import com.ralviza.countdown.mvp.ui.activity.GuideActivity;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<GuideActivity> controller;

    private GuideActivity launch() {
        controller = Robolectric.buildActivity(GuideActivity.class).setup();
        // The guide acts only after a one-second delay, as leavingWithinTheFirstSecondOpensNothing
        // shows, so the clock is moved past it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller.get();
    }

    private View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Built with setTouchable(false): that only keeps taps outside from closing it.
        assertTrue(popup.isTouchable());
        return popup.getContentView().findViewById(id);
    }

    private int isFirstRun() {
        // Reads -1 until consent stores 1, as the cancel test asserts.
        return DataHelper.getIntergerSF(RuntimeEnvironment.getApplication(), "isFirstRun");
    }

    @Test
    public void agreementAndPrivacyPagesOpenAndCloseWithTheirBackArrow() {
        GuideActivity guide = launch();
        popupView(R.id.empower_agree).performClick();
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), started.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, started).setup().get();
        agreement.findViewById(R.id.agree_turn_left).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next tap only after this
        assertTrue(agreement.isFinishing());

        popupView(R.id.empower_privacy).performClick();
        started = shadowOf(guide).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        privacy.findViewById(R.id.privacy_turn_left).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(privacy.isFinishing());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void consentNeedsTheBoxThenOpensMainAndWritesDefaultEvents() {
        GuideActivity guide = launch();
        // Launch alone has written 5 labels before any answer to the popup.
        assertEquals(5, DaoManager.getDaoSession().getClassEntityDao().count());

        // Entering without the box ticked only toasts and starts nothing.
        popupView(R.id.agree_enter).performClick();
        assertEquals("未勾选", ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());

        popupView(R.id.empower_check).performClick();
        popupView(R.id.agree_enter).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Consent marks the first run done and stores 8 default events.
        assertEquals(1, isFirstRun());
        assertEquals(8, DaoManager.getDaoSession().getInMainDao().count());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void cancelFinishesWithoutStoringSoThePopupShowsAgain() {
        GuideActivity guide = launch();
        popupView(R.id.agree_cancel).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(-1, isFirstRun());
        // Start-up requests are answered before the guide is destroyed, and destroying it
        // dismisses the popup.
        server.settle();
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Because nothing was stored, a second launch shows the popup again, and the labels stay
        // at 5 instead of being written twice.
        GuideActivity again = launch();
        assertTrue(popupView(R.id.agree_enter).isShown());
        assertFalse(again.isFinishing());
        assertEquals(5, DaoManager.getDaoSession().getClassEntityDao().count());
    }

    @Test
    public void leavingWithinTheFirstSecondOpensNothing() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "isFirstRun", 1);
        // setup alone leaves the clock before the one-second mark.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        server.settle(); // the start-up reports are answered; the clock stays before the second
        guide.pause().stop().destroy();
        // Moving the clock after destroy shows the delayed start of MainActivity ended with the
        // screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "isFirstRun", 1);
        // After the delay the guide starts MainActivity and finishes, with no popup ever shown and
        // no labels written.
        GuideActivity guide = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(0, DaoManager.getDaoSession().getClassEntityDao().count());
    }
}
