/*
 * Builds GuideActivity and runs one second of main-looper time. It then prints the activity name
 * and the server address, plus the consent popup's two button labels if that popup is showing.
 * Last, it prints the reports AppServer received at the first-login path.
 */
package com.ralviza.countdown;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralviza.countdown.mvp.ui.activity.GuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command: starts the app from its launcher under Robolectric, with the
 * server stand-in, and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Advancing the clock one second lets delayed main-thread work from the guide screen, such
        // as showing the popup, run before anything is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Started " + guide.getClass().getSimpleName()
                + ", server stand-in at " + System.getProperty("countdown.server"));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup may never have been shown, or may have been dismissed already.
        if (popup != null && popup.isShowing()) {
            System.out.println("Consent popup shows: "
                    + ((TextView) popup.getContentView().findViewById(R.id.agree_enter)).getText() + " / "
                    + ((TextView) popup.getContentView().findViewById(R.id.agree_cancel)).getText());
        }
        // Only reports that have already arrived are listed; requests still in flight finish
        // later, inside the rule's after().
        System.out.println("Server reports: " + server.server.getReports("/API/GetAPPCount.aspx"));
    }
}
