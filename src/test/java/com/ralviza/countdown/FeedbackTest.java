/*
 * Tests the feedback screen: a stored userName counts as logged in, and typed text switches the
 * submit button's drawable. A submit sends the text, user and app name to the test server, then
 * closes with a toast. A missing login or missing text only toasts and keeps the screen open.
 */
package com.ralviza.countdown;

import static com.ralviza.countdown.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.mvp.ui.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // Removes the userName the tests store, so a later test starts logged out.
        DataHelper.removeSF(app, "userName");
    }

    @Test
    public void typedFeedbackIsSentAndScreenCloses() {
        DataHelper.setStringSF(app, "userName", "Alice");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.f_edit);
        // A newline and quotes show that the text reaches the server unchanged.
        edit.setText("更多提醒方式:\n\"响铃\"");
        assertEquals(R.drawable.f_submit_orange,
                shadowOf(activity.findViewById(R.id.f_sub).getBackground()).getCreatedFromResId());
        // Clicks.click idles the looper so ButterKnife takes the next tap; the send runs off the
        // main thread, so the test waits for finishing.
        click(activity, R.id.f_sub);
        Await.until(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.server.getFeedback().get(0);
        assertEquals("更多提醒方式:\n\"响铃\"", sent.get("FeedbackText"));
        assertEquals("Alice", sent.get("UserID"));
        assertEquals("倒数日精灵", sent.get("APPName"));
    }

    @Test
    public void submitNeedsLoginThenTextAndBackCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.f_edit)).setText("x");
        click(activity, R.id.f_sub);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        DataHelper.setStringSF(app, "userName", "Alice");
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.f_edit)).setText("x");
        ((EditText) activity.findViewById(R.id.f_edit)).setText("");
        click(activity, R.id.f_sub);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.f_submit,
                shadowOf(activity.findViewById(R.id.f_sub).getBackground()).getCreatedFromResId());
        // No request reached the server for either refused submit.
        assertTrue(server.server.getFeedback().isEmpty());
        assertFalse(activity.isFinishing());
        click(activity, R.id.feedback_back);
        assertTrue(activity.isFinishing());
    }
}
