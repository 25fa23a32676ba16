/*
 * Robolectric tests of the VIP screens. MessageActivity loads three price tiers from AppServer,
 * switches tier and payment method, and posts orders. Its result depends on
 * AlipayHelper.answerPaidForTest. VipRecordActivity lists the user's records with days left.
 * MainActivity copies the record's end date into vipEndTime. The user id lives both in UserManager
 * and in the "userId" preference. The last test sets them to different users to check that only
 * the logged-in user's records appear.
 */
package com.ralviza.countdown;

import static com.ralviza.countdown.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.ralviza.countdown.app.util.UserManager;
import com.ralviza.countdown.mvp.ui.activity.MainActivity;
import com.ralviza.countdown.mvp.ui.activity.MessageActivity;
import com.ralviza.countdown.mvp.ui.activity.VipRecordActivity;
import com.yuanli.play_library.alipay.AlipayHelper;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MessageActivity activity;

    @After
    public void clear() {
        // Resetting the paid answer keeps orders in later tests unpaid.
        AlipayHelper.answerPaidForTest(false);
        UserManager.logout();
        DataHelper.removeSF(app, "userId");
        DataHelper.removeSF(app, "vipEndTime");
    }

    /**
     * Both places the app reads the user from are set to the same id.
     */
    private void logIn(String userId) {
        Users.logIn(userId, "Alice");
        DataHelper.setStringSF(app, "userId", userId);
    }

    private String price() {
        return ((TextView) activity.findViewById(R.id.message_price)).getText().toString();
    }

    /**
     * This waits for the three tiers from the server, then lays the list out so getChildAt returns
     * their views.
     */
    private RecyclerView openWithPrices() {
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.vipRv);
        Await.until(() -> tiers.getAdapter().getItemCount() == 3);
        return layOut(tiers);
    }

    /**
     * Robolectric does no layout unless asked. measure(0, 0) passes UNSPECIFIED specs, and the
     * 1000 by 2000 pixel layout leaves room for every tier or record to become a child view.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void pricesLoadAndTiersAndPaymentChoiceSwitch() {
        RecyclerView tiers = openWithPrices();
        // By default the first tier (6.00) and Alipay are selected.
        assertEquals("6.00", price());
        assertTrue(activity.findViewById(R.id.ali).isSelected());
        // The tier at index 2 costs 38.00.
        tiers.getChildAt(2).performClick();
        assertEquals("38.00", price());
        // A fresh layout rebinds the rows, so the new selection shows on the child views.
        layOut(tiers);
        assertTrue(tiers.getChildAt(2).isSelected());
        assertFalse(tiers.getChildAt(0).isSelected());
        // Choosing WeChat selects its check mark and clears Alipay's.
        click(activity, R.id.weChat);
        assertTrue(activity.findViewById(R.id.choice_weChatPay).isSelected());
        assertFalse(activity.findViewById(R.id.choice_aliPay).isSelected());
        click(activity, R.id.ali);
        assertTrue(activity.findViewById(R.id.choice_aliPayText).isSelected());
        assertFalse(activity.findViewById(R.id.weChat).isSelected());
        click(activity, R.id.vip_record);
        assertEquals(VipRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.message_turn_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payLoggedOutAsksForLogin() {
        openWithPrices();
        // Logged out, paying only shows a toast and posts no order.
        click(activity, R.id.message_sub);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.server.getOrders().isEmpty());
    }

    @Test
    public void unpaidOrdersLeaveScreenOpen() {
        logIn("qq_1");
        openWithPrices();
        // The Alipay order stays unpaid because answerPaidForTest is false by default.
        click(activity, R.id.message_sub);
        Await.until(() -> server.server.getOrders().size() == 1);
        click(activity, R.id.weChat);
        click(activity, R.id.message_sub);
        // The WeChat order is still posted, but paying stops with the not-installed toast because
        // the Robolectric device has no WeChat app.
        Await.until(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> ali = server.server.getOrders().get(0);
        assertEquals("alipay", ali.get("pay_type"));
        // user_phone carries the user id, and price is the selected tier's text.
        assertEquals("qq_1", ali.get("user_phone"));
        assertEquals("6.00", ali.get("price"));
        assertEquals("倒数日精灵", ali.get("app_name"));
        assertEquals("wechat", server.server.getOrders().get(1).get("pay_type"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidAnswerClosesScreen() {
        logIn("qq_1");
        // With a paid answer, the screen closes once the order goes through.
        AlipayHelper.answerPaidForTest(true);
        openWithPrices();
        click(activity, R.id.message_sub);
        Await.until(activity::isFinishing);
    }

    @Test
    public void recordsListUserRecordsWithDaysLeft() {
        logIn("qq_1");
        // An end date 11 days ahead is shown as 10 days left.
        String end = LocalDate.now().plusDays(11).toString();
        server.server.addVipRecord("qq_1", "2020-01-01", end);
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.vipOpenRv);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("2020-01-01", ((TextView) list.getChildAt(0).findViewById(R.id.openTime)).getText().toString());
        assertEquals("剩余10天", ((TextView) list.getChildAt(0).findViewById(R.id.remark)).getText().toString());
        records.findViewById(R.id.message_turn_left).performClick();
        assertTrue(records.isFinishing());

        // Opening MainActivity loads the same records and stores the end date as vipEndTime.
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> end.equals(DataHelper.getStringSF(app, "vipEndTime")));
    }

    @Test
    public void recordsOfAnotherStoredUserAreNotShown() {
        List<Throwable> errors = new ArrayList<>();
        // RxJava errors are collected rather than passed to the default handler, so the test can
        // assert that none were raised.
        RxJavaPlugins.setErrorHandler(errors::add);
        Users.logIn("qq_1", "Alice");
        // The stored "userId" names another user, and that user, not the logged-in one, owns the
        // record.
        DataHelper.setStringSF(app, "userId", "qq_2");
        server.server.addVipRecord("qq_2", "2020-01-01", LocalDate.now().plusDays(3).toString());
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class).setup().get();
        // Waiting for all RxJava work makes both checks below final.
        server.settle();
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(new ArrayList<>(), errors);
        // A null adapter means the list was never filled.
        assertNull(((RecyclerView) records.findViewById(R.id.vipOpenRv)).getAdapter());
    }
}
