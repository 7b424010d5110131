/*
 * Robolectric tests that drive the app's order lists, order details, settings, feedback and
 * customer-service screens. Most tests start the local backend through Env, log in a phone number
 * and seed orders through the app's own order call in order(). They then open MainActivity on the
 * my tab via myTab() and click through the screens. Robolectric only records started activities,
 * so each next screen is built from the recorded Intent. Tabs are found by the fragment "type"
 * argument in page(), and rows by their bound view holders in row().
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.Env.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.ui.activity.AdvertisingPrivacyPolicyActivity;
import com.solrilix.qqst.ui.activity.AdvertisingServiceAgreementActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsPayDetailsActivity;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeOneOrderAllActivity;
import com.solrilix.qqst.ui.activity.MeOneOrderDetailsActivity;
import com.solrilix.qqst.ui.activity.MeSetAboutActivity;
import com.solrilix.qqst.ui.activity.MeSetAccountCancellationActivity;
import com.solrilix.qqst.ui.activity.MeSetActivity;
import com.solrilix.qqst.ui.activity.MeSetBusinessActivity;
import com.solrilix.qqst.ui.activity.MeSetFeedbackActivity;
import com.solrilix.qqst.ui.activity.MeSetModifyPasswordActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import backend.BackendServer;

/** Orders, order details, settings and the customer-service dialog. */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingsTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() {
        Env.settle();
    }

    @Test
    public void shortcutsOpenTheirTabWhichListsPaysAndDeletes() throws Exception {
        // The server handle is kept so the test can mark orders paid and read its order map
        // directly.
        BackendServer server = Env.backend();
        String uid = Env.login("13820000001");
        // One unpaid and one paid order, so the to-pay and to-use tabs should each hold one row
        // and the all-orders tab two.
        String unpaid = order(uid, "c101", "m1", 128);
        server.markPaid(order(uid, "c201", "m2", 52));
        MainActivity main = myTab();

        // Shortcut i should open the order screen on page tabs[i]: the refund shortcut lands on
        // page 4, and page 3 has no shortcut here.
        int[] shortcuts = {R.id.ll_me_personal_order_all, R.id.ll_me_personal_order_dfk, R.id.ll_me_personal_order_dsy, R.id.ll_me_personal_order_tk};
        int[] tabs = {0, 1, 2, 4};
        MeOneOrderAllActivity[] opened = new MeOneOrderAllActivity[4];
        for (int i = 0; i < 4; i++) {
            main.findViewById(shortcuts[i]).performClick();
            // Building from the recorded Intent passes the shortcut's extras, including the
            // starting tab, into the new screen.
            opened[i] = Robolectric.buildActivity(MeOneOrderAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals(tabs[i], ((ViewPager) opened[i].findViewById(R.id.vp_recharge_video)).getCurrentItem());
        }
        // The last screen opened is enough, because every tab's fragment is looked up by its type,
        // not by the current page.
        MeOneOrderAllActivity orders = opened[3];
        RecyclerView toPay = list(orders, "待付款"), toUse = list(orders, "待使用");
        // The lists fill in asynchronously, so the test polls until all three counts match.
        Env.waitUntil(() -> toPay.getAdapter().getItemCount() == 1 && toUse.getAdapter().getItemCount() == 1
                && list(orders, "全部订单").getAdapter().getItemCount() == 2);
        assertEquals("待支付", text(row(toPay, 0), R.id.tv_me_one_order_zt));
        // The ticket count appears to be total divided by combo price: 128 gives 1 ticket.
        assertEquals("1张 | 总金额 ￥128元", text(row(toPay, 0), R.id.tv_me_one_order_je));
        assertEquals("花市豌杂面", text(row(toUse, 0), R.id.tv_me_one_order_sjmc));

        row(toPay, 0).findViewById(R.id.tv_me_one_order_fk).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(HomeDetailsPayDetailsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("c101", pay.getStringExtra("id"));
        // The extra key is spelled "merhcantid", exactly as the pay screen reads it.
        assertEquals("m1", pay.getStringExtra("merhcantid"));
        assertEquals("1", pay.getStringExtra("ordertype"));
        Activity payScreen = Robolectric.buildActivity(HomeDetailsPayDetailsActivity.class, pay).setup().get();
        assertEquals("老码头火锅", text(payScreen.getWindow().getDecorView(), R.id.tv_home_details_pay_name));
        assertEquals("￥128元", text(payScreen.getWindow().getDecorView(), R.id.tv_home_details_pay_zjine));

        // Deleting must remove the order both from the list and from the backend's order map.
        row(toPay, 0).findViewById(R.id.tv_me_one_order_sc).performClick();
        Env.waitUntil(() -> toPay.getAdapter().getItemCount() == 0);
        assertNull(server.state().orders.get(unpaid));
        assertEquals("删除成功", toast());
    }

    @Test
    public void tabsPageByTwentyAndShowEmptyStates() throws Exception {
        Env.backend();
        String uid = Env.login("13820000002");
        // Totals run 20, 40, ..., 420 on the same combo, so the order made n-th is worth n
        // tickets.
        for (int n = 1; n <= 21; n++) {
            order(uid, "c701", "m7", 20 * n);
        }
        MainActivity main = myTab();
        main.findViewById(R.id.ll_me_personal_order_all).performClick();
        MeOneOrderAllActivity orders = Robolectric.buildActivity(MeOneOrderAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView all = list(orders, "全部订单");
        // The first page holds only 20 of the 21 orders.
        Env.waitUntil(() -> all.getAdapter().getItemCount() == 20);
        // Row 0 is the newest order, 420 at 20 per ticket, so 21 tickets: lists run newest first.
        assertEquals("21张 | 总金额 ￥420元", text(row(all, 0), R.id.tv_me_one_order_je));
        View used = page(orders, "已使用");
        // A tab with no orders shows its empty-state view and leaves the list empty.
        Env.waitUntil(() -> used.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) used.findViewById(R.id.rv_explore_find)).getAdapter().getItemCount());

        int[] told = new int[2];
        // The observer records where the next page's rows are inserted.
        all.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] = start;
                told[1] = count;
            }
        });
        // Reaching the last loaded row, position 19, should request page 2, which adds 1 row at
        // position 20.
        all.scrollToPosition(19);
        Env.waitUntil(() -> all.getAdapter().getItemCount() == 21);
        assertArrayEquals(new int[]{20, 1}, told);
        // From here the calls run in the order they are made, so the empty page 3 and then both
        // delete replies have come back at the next idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // Scrolling to row 20 asks for page 3, which comes back empty. A non-empty list must
            // still hide its empty-state view.
            all.scrollToPosition(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Row 20 is the oldest order, total 20, so 1 ticket.
            assertEquals("1张 | 总金额 ￥20元", text(row(all, 20), R.id.tv_me_one_order_je));
            assertEquals(View.GONE, page(orders, "全部订单").findViewById(R.id.ll_explore_find_zwsj).getVisibility());

            // Row 0 must be bound again before it can be clicked.
            all.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            // Both clicks happen before idling, so they delete the 420 and 400 orders. Afterwards
            // 19 remain, and the newest is 380, which is 19 tickets.
            row(all, 0).findViewById(R.id.tv_me_one_order_sc).performClick();
            row(all, 1).findViewById(R.id.tv_me_one_order_sc).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(19, all.getAdapter().getItemCount());
            assertEquals("19张 | 总金额 ￥380元", text(row(all, 0), R.id.tv_me_one_order_je));
        } finally {
            // Restores the default schedulers so later tests use asynchronous IO again.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void vouchersWithDecimalPricesAreCountedInTheListViewAndPay() throws Exception {
        BackendServer server = Env.backend();
        String uid = Env.login("13820000007");
        // A copy of combo c701 with a decimal price of 9.9 becomes a new combo, c702.
        JsonObject voucher = server.state().combos.get("c701").deepCopy();
        voucher.addProperty("comboID", "c702");
        voucher.addProperty("comboPrice", "9.9元");
        voucher.remove("merchantID"); // on no merchant's page, so other tests' lists stay as seeded
        server.state().combos.put("c702", voucher);
        // Both orders are created on c701 and then moved to c702 with decimal totals. 19.8 / 9.9
        // is 2 tickets and 29.7 / 9.9 is 3.
        String unpaid = order(uid, "c701", "m7", 40), paid = order(uid, "c701", "m7", 60);
        server.state().orders.get(unpaid).addProperty("comboID", "c702");
        server.state().orders.get(unpaid).addProperty("totalAmount", "19.8");
        server.state().orders.get(paid).addProperty("comboID", "c702");
        server.state().orders.get(paid).addProperty("totalAmount", "29.7");
        // Marking the later order paid puts the 29.7 order at row 0, since lists run newest first.
        server.markPaid(paid);
        MainActivity main = myTab();
        main.findViewById(R.id.ll_me_personal_order_all).performClick();
        MeOneOrderAllActivity orders = Robolectric.buildActivity(MeOneOrderAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView all = list(orders, "全部订单");
        Env.waitUntil(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("3张 | 总金额 ￥29.7元", text(row(all, 0), R.id.tv_me_one_order_je));
        assertEquals("2张 | 总金额 ￥19.8元", text(row(all, 1), R.id.tv_me_one_order_je));
        row(all, 0).findViewById(R.id.tv_me_one_order_ck).performClick();
        // The view button passes the computed quantity, 3, to the next screen as "sl".
        assertEquals(3, shadowOf(orders).getNextStartedActivity().getIntExtra("sl", 0));
        row(all, 1).findViewById(R.id.tv_me_one_order_fk).performClick();
        Activity pay = Robolectric.buildActivity(HomeDetailsPayDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The pay screen shows the decimal total unchanged rather than a rounded one.
        assertEquals("￥19.8元", text(pay, R.id.tv_home_details_pay_zjine));
    }

    @Test
    public void detailsShowTheOrderCodeStateAndOpenTheMerchant() throws Exception {
        BackendServer server = Env.backend();
        String uid = Env.login("13820000003");
        // A total of 90 on combo c102 shows as 2 tickets on the details screen.
        String paid = order(uid, "c102", "m1", 90);
        server.markPaid(paid);
        MainActivity main = myTab();
        main.findViewById(R.id.ll_me_personal_order_dsy).performClick();
        MeOneOrderAllActivity orders = Robolectric.buildActivity(MeOneOrderAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView toUse = list(orders, "待使用");
        Env.waitUntil(() -> toUse.getAdapter().getItemCount() == 1);

        row(toUse, 0).findViewById(R.id.tv_me_one_order_ck).performClick();
        Intent view = shadowOf(orders).getNextStartedActivity();
        assertEquals(MeOneOrderDetailsActivity.class.getName(), view.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MeOneOrderDetailsActivity.class, view).setup().get();
        View root = details.getWindow().getDecorView();
        assertEquals("待使用", text(root, R.id.tv_me_one_order_zt));
        assertEquals("券码信息（2张）", text(root, R.id.tv_me_one_order_qmxx));
        // The order number is shown in groups of four characters, each group followed by a space.
        assertEquals(paid.replaceAll("(.{4})", "$1 "), text(root, R.id.tv_me_one_order_ddh));
        // The QR code is drawn into a bitmap from the order data.
        assertNotNull(((BitmapDrawable) ((ImageView) root.findViewById(R.id.iv_me_one_order_erweima)).getDrawable()).getBitmap());
        // A paid, unused order keeps the expired overlay hidden.
        assertEquals(View.GONE, root.findViewById(R.id.iv_me_one_order_erweimasx).getVisibility());

        root.findViewById(R.id.ll_me_one_order_shangjia).performClick();
        Intent merchant = shadowOf(details).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), merchant.getComponent().getClassName());
        View shop = Robolectric.buildActivity(HomeDetailsActivity.class, merchant).setup().get().getWindow().getDecorView();
        // The merchant screen loads its name asynchronously, so the test waits for it.
        Env.waitUntil(() -> text(shop, R.id.tv_explore_details_name).equals("老码头火锅"));
    }

    @Test
    public void settingsKeepTheSwitchOpenEachRowAndShowTheVersion() {
        Env.backend();
        Env.login("13820000004");
        MainActivity main = myTab();
        main.findViewById(R.id.rl_layout_uc_head_sz).performClick();
        Intent toSet = shadowOf(main).getNextStartedActivity();
        MeSetActivity set = Robolectric.buildActivity(MeSetActivity.class, toSet).setup().get();
        CompoundButton sms = set.findViewById(R.id.sc_home_set_dxts);
        assertFalse(sms.isChecked());
        // The switch state must persist: a fresh settings screen built from the same Intent shows
        // it checked.
        sms.performClick();
        assertTrue(((CompoundButton) Robolectric.buildActivity(MeSetActivity.class, toSet).setup().get()
                .findViewById(R.id.sc_home_set_dxts)).isChecked());
        assertEquals("版本：1.6.2", ((TextView) set.findViewById(R.id.tv_home_set_bb)).getText().toString());

        // rows and screens are parallel arrays. Entry i is clicked and must open screens[i].
        int[] rows = {R.id.rl_my_set_modify_password, R.id.rl_my_set_business, R.id.rl_my_set_about, R.id.rl_my_set_feedback,
                R.id.rl_home_set_account_cancellation, R.id.tv_my_ystk, R.id.tv_my_fwxy};
        Class<?>[] screens = {MeSetModifyPasswordActivity.class, MeSetBusinessActivity.class, MeSetAboutActivity.class, MeSetFeedbackActivity.class,
                MeSetAccountCancellationActivity.class, AdvertisingPrivacyPolicyActivity.class, AdvertisingServiceAgreementActivity.class};
        for (int i = 0; i < rows.length; i++) {
            set.findViewById(rows[i]).performClick();
            Intent next = shadowOf(set).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            // Indexes 5 and 6 are the privacy policy and service agreement, whose text is checked
            // as well.
            if (i == 5) {
                assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_advertising_privacy_policy).startsWith("隐私政策"));
            } else if (i == 6) {
                assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_advertising_service_agreement).startsWith("用户服务协议"));
            }
        }
    }

    @Test
    public void feedbackRefusesAnEmptyTitleAndAnEmptySuggestion() {
        // No backend or login is needed, since only input checks and local messages are tested.
        MeSetActivity set = Robolectric.buildActivity(MeSetActivity.class).setup().get();
        set.findViewById(R.id.rl_my_set_feedback).performClick();
        Activity feedback = Robolectric.buildActivity(MeSetFeedbackActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        TextView title = feedback.findViewById(R.id.et_my_set_feedback_title), content = feedback.findViewById(R.id.et_my_set_feedback_content);
        View ok = feedback.findViewById(R.id.et_my_set_feedback_ok);
        content.setText("多一些夜宵商家");
        // An empty title is checked first, even when the suggestion is filled.
        ok.performClick();
        assertEquals("请输入您的问题", toast());
        title.setText("商家太少");
        // A suggestion of only spaces counts as empty.
        content.setText("  ");
        ok.performClick();
        assertEquals("请输入您的建议", toast());
        // A refused submission leaves the screen open. Only a success closes it.
        assertFalse(feedback.isFinishing());
        content.setText("多一些夜宵商家");
        ok.performClick();
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void customerServiceDialogOpensFromTheMyTabAndCloses() {
        Env.backend();
        MainActivity main = myTab();
        main.findViewById(R.id.ll_me_personal_kefu).performClick();
        // ShadowDialog returns the latest dialog shown, so the second open must give a new,
        // showing dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cancel button closes the dialog.
        dialog.findViewById(R.id.tv_user_agreement_no).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.ll_me_personal_kefu).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.et_user_nick_modify_name)).setText("13820000006");
        // Confirming with a phone number entered also closes the dialog.
        again.findViewById(R.id.tv_user_agreement_ok).performClick();
        assertFalse(again.isShowing());
    }

    /** An unpaid order made through the app's Alipay order call, as HomeDetailsPayDetailsActivity sends it. */
    private static String order(String uid, String combo, String merchant, int total) throws Exception {
        // Key names, including the "merhcantID" spelling, match the map the pay screen sends.
        HashMap<String, String> map = new HashMap<>();
        map.put("merhcantID", merchant);
        map.put("orderType", "1");
        map.put("uid", uid);
        map.put("comboID", combo);
        map.put("totalAmount", "" + total);
        map.put("tradeRemark", "全球实探APP支付");
        map.put("timeStamp", System.currentTimeMillis() + "");
        // blockingFirst waits for the reply. The order ID is read from data.orderInfo.orderID, and
        // a reply without it throws a JSONException.
        JSONObject answer = new JSONObject(DataManager.getCreateUnionPayOrderURL_ALiPayMINI("123", "123", uid, "1.0", map).blockingFirst().string());
        return answer.getJSONObject("data").getJSONObject("orderInfo").getString("orderID");
    }

    /** The app from its start, on the my tab. */
    private static MainActivity myTab() {
        // Builds the app from its start screen and switches to the my tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_my).performClick();
        // Idling runs the work posted by the tab switch before callers look for views on the my
        // tab.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View page(MeOneOrderAllActivity orders, String type) {
        // Matches a fragment by its "type" argument. This works whichever tab is currently shown.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        // A missing tab fails the test with its type named.
        throw new AssertionError("no tab " + type);
    }

    private static RecyclerView list(MeOneOrderAllActivity orders, String type) {
        return page(orders, type).findViewById(R.id.rv_explore_find);
    }

    private static View row(RecyclerView list, int position) {
        // The position must already be bound to a view holder, or this throws a
        // NullPointerException. That is why tests scroll to a row before reading it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
