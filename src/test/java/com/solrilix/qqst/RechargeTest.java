/*
 * Robolectric tests cover the top-up flows against Env's backend. They drive the electricity and
 * phone forms reached both from MainActivity's recharge tab and from the my tab, then the
 * pay-details screen with WeChat and Alipay answers. They also cover buying vouchers, the purchase
 * records and the signed-merchant list. Each test logs in, builds screens, follows the intents
 * they start and checks orders in the backend's recharges map read under its lock.
 * assertElectricity and assertPhone take a host activity and a root view, so the tab's fragment
 * and the standalone screen get the same checks.
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.ui.activity.FindReleaseShopActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsActivity;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeOneDianfeiActivity;
import com.solrilix.qqst.ui.activity.MeOneHuafeiActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiMyQuanActivity;
import com.solrilix.qqst.ui.activity.RechargeActivity;
import com.solrilix.qqst.ui.activity.RechargePayDetailsActivity;
import com.solrilix.qqst.ui.activity.RechargeRecordActivity;
import com.solrilix.qqst.ui.fragment.MeFragment;
import com.solrilix.qqst.ui.fragment.RechargeDFFragment;
import com.solrilix.qqst.ui.fragment.RechargeFragment;
import com.solrilix.qqst.ui.fragment.RechargeHFFragment;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @After
    public void settle() {
        // Runs after every test, leaving all settling to Env.settle.
        Env.settle();
    }

    @Test
    public void electricityTopUpFromTheRechargeTabAndFromMyTab() {
        Env.backend();
        Env.login("13900100001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.rl_main_explore);
        // The tab's fragment appears asynchronously; fragment() returns null until it has a view,
        // so the wait ends only when the fragment can be searched.
        Env.waitUntil(() -> fragment(main.get(), RechargeFragment.class) != null);
        RechargeFragment tab = fragment(main.get(), RechargeFragment.class);
        // No tab is selected here; the electricity child fragment's view is used directly.
        View page = child(tab, RechargeDFFragment.class).getView();
        // Picker indexes and the names they must produce: province item 2 and city item 1 give the
        // named pair.
        assertElectricity(main.get(), page, 2, 1, "河北省", "唐山市");

        click(main.get(), R.id.rl_main_my);
        Env.waitUntil(() -> fragment(main.get(), MeFragment.class) != null);
        // The my tab's entry starts the standalone electricity screen, which is then checked
        // across its whole window.
        click(fragment(main.get(), MeFragment.class).getView(), R.id.ll_me_personal_dianfei);
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(MeOneDianfeiActivity.class, started).setup().get();
        // Here province item 1 and city item 0 must give the second named pair.
        assertElectricity(screen, screen.getWindow().getDecorView(), 1, 0, "天津市", "天津市");
    }

    @Test
    public void phoneTopUpFromTheRechargeTabAndFromMyTab() {
        Env.backend();
        Env.login("13900200001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.rl_main_explore);
        Env.waitUntil(() -> fragment(main.get(), RechargeFragment.class) != null);
        RechargeFragment tab = fragment(main.get(), RechargeFragment.class);
        ((XTabLayout) tab.getView().findViewById(R.id.xtl_recharge_title)).getTabAt(1).select();
        // Selecting tab 1 moves the ViewPager asynchronously; the wait for current item 1 makes
        // sure the phone page is active.
        Env.waitUntil(() -> ((ViewPager) tab.getView().findViewById(R.id.vp_recharge_video)).getCurrentItem() == 1);
        assertPhone(main.get(), child(tab, RechargeHFFragment.class).getView());

        click(main.get(), R.id.rl_main_my);
        Env.waitUntil(() -> fragment(main.get(), MeFragment.class) != null);
        click(fragment(main.get(), MeFragment.class).getView(), R.id.ll_me_personal_huafei);
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(MeOneHuafeiActivity.class, started).setup().get();
        assertPhone(screen, screen.getWindow().getDecorView());
    }

    /** Phone top-up paid with WeChat: unpaid until WeChat answers 0 for a paid order, then the free tickets. */
    @Test
    public void payDetailsWeChatAnswerLeadsToFreeTicketsOncePaid() {
        BackendServer server = Env.backend();
        String uid = Env.login("13900300001");
        // The phone screen is built directly, without MainActivity.
        Activity huafei = Robolectric.buildActivity(MeOneHuafeiActivity.class).setup().get();
        ((EditText) huafei.findViewById(R.id.et_me_one_huafei_phone)).setText("13900300001");
        click(huafei, R.id.tv_me_one_huafei_fukuan);
        // Id 0 makes click() press the dialog's ok view itself.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_me_one_huafei_ok), 0);
        ActivityController<RechargePayDetailsActivity> pay =
                Robolectric.buildActivity(RechargePayDetailsActivity.class, shadowOf(huafei).getNextStartedActivity()).setup();
        // No tile was clicked, so the amount is the form's preselected one, shown with two
        // decimals.
        assertEquals("100.00", text(pay.get(), R.id.tv_pay_details_qian));
        // Choosing the WeChat row and confirming creates the order; it reaches the backend
        // asynchronously, hence the wait.
        click(pay.get(), R.id.rl_pay_details_wx);
        click(pay.get(), R.id.tv_pay_details_ok);
        Env.waitUntil(() -> recharges(server, uid).size() == 1);
        JsonObject order = recharges(server, uid).get(0);
        assertEquals("phoneBill", order.get("kind").getAsString());
        // Selecting the WeChat row yields rechargeType 2 on the order.
        assertEquals(2, order.get("rechargeType").getAsInt());
        // Creating the order alone leaves it unpaid.
        assertFalse(order.get("paid").getAsBoolean());

        // A cancel answer reaches the pay screen as a new intent and only toasts.
        pay.newIntent(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付未完成", toast());

        // The order is marked paid before the success answer arrives, and this order matters here.
        server.markPaid(order.get("rechargeID").getAsString());
        pay.newIntent(weChatAnswers(BaseResp.ErrCode.ERR_OK));
        // The wait requires the latest dialog to be showing and to contain the ticket count view,
        // which picks out the tickets dialog from any other.
        Env.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_me_one_paidui_num) != null);
        Dialog tickets = ShadowDialog.getLatestDialog();
        // A single free ticket is promised.
        assertEquals("免费获赠1张排队券", ((TextView) tickets.findViewById(R.id.iv_me_one_paidui_num)).getText().toString());
        tickets.findViewById(R.id.iv_me_one_paidui_go).performClick();
        // The go button finishes the pay screen and starts the tickets screen.
        assertTrue(pay.get().isFinishing());
        Intent mine = shadowOf(pay.get()).getNextStartedActivity();
        Activity quan = Robolectric.buildActivity(MeOnePaiduiMyQuanActivity.class, mine).setup().get();
        RecyclerView list = quan.findViewById(R.id.rv_find_release_shop);
        // The tickets screen lists that one ticket.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Alipay's answer is unpaid for every kind; the stand-in keeps each order unpaid; a voucher needs an opened wallet. */
    @Test
    public void payDetailsAlipayLeavesEachOrderUnpaid() {
        BackendServer server = Env.backend();
        String uid = Env.login("13900300002");
        // The extras match those the electricity form sends, as assertElectricity checks.
        Intent electricity = new Intent(RuntimeEnvironment.getApplication(), RechargePayDetailsActivity.class)
                .putExtra("type", "充电费").putExtra("money", "200").putExtra("phone", "13900300002")
                .putExtra("account", "5500123").putExtra("province", "河北省").putExtra("city", "唐山市");
        Activity pay = Robolectric.buildActivity(RechargePayDetailsActivity.class, electricity).setup().get();
        // No payment row is clicked, so the default channel is used; the toast is polled because
        // the answer comes asynchronously.
        click(pay, R.id.tv_pay_details_ok);
        Env.waitUntil(() -> "支付未完成".equals(toast()));
        JsonObject order = recharges(server, uid).get(0);
        assertEquals("electricityBill", order.get("kind").getAsString());
        // The order keeps the account and city extras.
        assertEquals("5500123", order.get("accountNumber").getAsString());
        assertEquals("唐山市", order.get("cityName").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        // A voucher purchase with an empty bindUID from a user whose wallet was never opened.
        Intent voucher = new Intent(RuntimeEnvironment.getApplication(), RechargePayDetailsActivity.class)
                .putExtra("type", "购买代金券").putExtra("money", "300").putExtra("bindUID", "");
        pay = Robolectric.buildActivity(RechargePayDetailsActivity.class, voucher).setup().get();
        click(pay, R.id.tv_pay_details_ok);
        Env.waitUntil(() -> "钱包未开通".equals(toast()));
        // The voucher is refused before any order exists, so only the electricity order is
        // counted.
        assertEquals(1, recharges(server, uid).size());
    }

    @Test
    public void vouchersRecordsAndSignedMerchants() {
        BackendServer server = Env.backend();
        String uid = Env.login("13900400001");
        // This openWallet takes the protect ID rather than a uid and reads the uid from
        // preferences, so it must follow login.
        openWallet("246810");
        Activity merchant = Robolectric.buildActivity(HomeDetailsActivity.class,
                new Intent().putExtra("id", "m1")).setup().get();
        // The merchant page gets its recharge listener only after its data loads; waiting for the
        // listener keeps the click from being lost.
        Env.waitUntil(() -> merchant.findViewById(R.id.ll_explore_chongzhi).hasOnClickListeners());
        click(merchant, R.id.ll_explore_chongzhi);
        Intent started = shadowOf(merchant).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), started.getComponent().getClassName());
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class, started).setup().get();

        EditText custom = recharge.findViewById(R.id.et_recharge_zidingyi);
        // With the custom field focused but empty, confirming is refused.
        click(recharge, R.id.et_recharge_zidingyi);
        click(recharge, R.id.tv_recharge_ok);
        assertEquals("请选择充值金额", toast());
        custom.setText("250");
        click(recharge, R.id.tv_recharge_ok);
        // 250 is not a multiple of 100, so it is refused.
        assertEquals("请输入金额为100倍的整数", toast());
        custom.setText("400");
        click(recharge, R.id.tv_recharge_ok);
        // 400 passes; the pay intent carries the type, the amount as text and an empty bindUID.
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals("购买代金券", pay.getStringExtra("type"));
        assertEquals("400", pay.getStringExtra("money"));
        assertEquals("", pay.getStringExtra("bindUID"));

        // A fresh screen is built from the same intent so the tiles are tried on an untouched
        // form.
        Activity tiles = Robolectric.buildActivity(RechargeActivity.class, started).setup().get();
        click(tiles, R.id.tv_recharge_wubai);
        click(tiles, R.id.tv_recharge_ok);
        assertEquals("500", shadowOf(tiles).getNextStartedActivity().getStringExtra("money"));

        // The 400 purchase goes through the default channel.
        Activity payDetails = Robolectric.buildActivity(RechargePayDetailsActivity.class, pay).setup().get();
        click(payDetails, R.id.tv_pay_details_ok);
        Env.waitUntil(() -> recharges(server, uid).size() == 1);
        // The order is marked paid on the backend before the records are opened.
        server.markPaid(recharges(server, uid).get(0).get("rechargeID").getAsString());

        Activity shop = Robolectric.buildActivity(RechargeActivity.class, started).setup().get();
        click(shop, R.id.tv_recharge_gmmx);
        Activity records = Robolectric.buildActivity(RechargeRecordActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(R.id.rv_find_release_shop);
        // The wait covers both the adapter count and the laid-out children, because getChildAt(0)
        // needs the row to be bound.
        Env.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("购买金额:400元", text(rows.getChildAt(0), R.id.tv_recharge_record_je));
        // The row names the default channel the purchase used.
        assertEquals("支付宝", text(rows.getChildAt(0), R.id.tv_recharge_record_fs));

        click(shop, R.id.tv_recharge_qysj);
        Intent signed = shadowOf(shop).getNextStartedActivity();
        // The signed-merchants entry starts the shared shop list with type "1".
        assertEquals("1", signed.getStringExtra("type"));
        Activity list = Robolectric.buildActivity(FindReleaseShopActivity.class, signed).setup().get();
        assertEquals("签约商家", text(list, R.id.tv_find_release_shop_title));
        RecyclerView merchants = list.findViewById(R.id.rv_find_release_shop);
        // Nine merchants are listed without a filter.
        Env.waitUntil(() -> merchants.getAdapter().getItemCount() == 9);
        ((EditText) list.findViewById(R.id.et_sousuo_content)).setText("火锅");
        // Typing filters by name, leaving one match.
        Env.waitUntil(() -> merchants.getAdapter().getItemCount() == 1 && merchants.getChildCount() == 1);
        assertEquals("老码头火锅", text(merchants.getChildAt(0), R.id.tv_business_list_name));
        ((EditText) list.findViewById(R.id.et_sousuo_content)).setText("没有这家");
        Env.waitUntil(() -> list.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        // A text that matches nothing empties the adapter and shows the empty view.
        assertEquals(0, merchants.getAdapter().getItemCount());
        // typing on before the answer comes (calls made in order): only the last text's merchants show
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // Clearing and then retyping fires two searches, and only the last text's result must
            // remain.
            list.findViewById(R.id.et_sousuo_content_del).performClick();
            ((EditText) list.findViewById(R.id.et_sousuo_content)).setText("火锅");
            Env.waitUntil(() -> list.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.GONE);
            assertEquals(1, merchants.getAdapter().getItemCount());
        } finally {
            // reset in finally restores the default scheduler handlers even when an assert fails,
            // so later tests use background threads again.
            RxJavaPlugins.reset();
        }
    }

    // ---- the two forms, as each place shows them

    /** Electricity form: 500 tile, the picker (province/city indexes), the three refusals, the dialog, the pay-details extras. */
    private static void assertElectricity(Activity host, View form, int province, int city, String provinceName, String cityName) {
        // The amount tile is chosen first; clicking the region text then opens the province
        // picker.
        click(form, R.id.tv_me_one_huafei_wb);
        click(form, R.id.tv_me_one_dianfei_sf);
        // The picker is an AlertDialog shown after the click; the wait holds until it is the
        // latest one and visible.
        Env.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(provinces).clickOnItem(province);
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing a province opens a second AlertDialog of cities, and the inequality shows a new
        // dialog took over.
        assertTrue(cities != provinces);
        shadowOf(cities).clickOnItem(city);
        // The chosen city replaces the region text.
        assertEquals(cityName, text(form, R.id.tv_me_one_dianfei_sf));

        click(form, R.id.tv_me_one_huafei_fukuan);
        // The refusals come in this order: empty account, then empty phone, then a malformed
        // phone.
        assertEquals("请输入电表户号", toast());
        ((EditText) form.findViewById(R.id.et_me_one_dianfei_huhao)).setText("5500123");
        click(form, R.id.tv_me_one_huafei_fukuan);
        assertEquals("请输入手机号", toast());
        ((EditText) form.findViewById(R.id.et_me_one_dianfei_phone)).setText("1390010");
        click(form, R.id.tv_me_one_huafei_fukuan);
        // A 7-digit number is refused as malformed.
        assertEquals("手机号输入有误", toast());
        ((EditText) form.findViewById(R.id.et_me_one_dianfei_phone)).setText("13900100001");
        click(form, R.id.tv_me_one_huafei_fukuan);

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation shows the amount as 500.00 plus a unit, then the province and city
        // joined with no separator.
        assertEquals("500.00元", text(confirm.findViewById(android.R.id.content), R.id.tv_me_one_dianfei_je));
        assertEquals(provinceName + cityName, text(confirm.findViewById(android.R.id.content), R.id.tv_me_one_dianfei_dz));
        confirm.findViewById(R.id.tv_me_one_huafei_ok).performClick();
        // The host activity records the started intent even when the form lives in a fragment.
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargePayDetailsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("充电费", pay.getStringExtra("type"));
        // The amount travels as the plain text "500".
        assertEquals("500", pay.getStringExtra("money"));
        assertEquals("13900100001", pay.getStringExtra("phone"));
        assertEquals("5500123", pay.getStringExtra("account"));
        assertEquals(provinceName, pay.getStringExtra("province"));
        assertEquals(cityName, pay.getStringExtra("city"));
    }

    /** Phone form: operator and 300 tile, the two refusals, the dialog, the pay-details extras. */
    private static void assertPhone(Activity host, View form) {
        // The operator and the 300 tile are chosen before the phone number is checked.
        click(form, R.id.tv_me_one_huafei_zglt);
        click(form, R.id.tv_me_one_huafei_sb);
        click(form, R.id.tv_me_one_huafei_fukuan);
        assertEquals("请输入手机号", toast());
        EditText phone = form.findViewById(R.id.et_me_one_huafei_phone);
        phone.setText("1390020");
        click(form, R.id.tv_me_one_huafei_fukuan);
        // A 7-digit number is refused, as on the electricity form.
        assertEquals("手机号输入有误", toast());
        phone.setText("13900200001");
        click(form, R.id.tv_me_one_huafei_fukuan);

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's first line echoes the entered number.
        assertEquals("1、请确认充值号码：13900200001",
                ((TextView) confirm.findViewById(R.id.tv_me_one_huafei_yi)).getText().toString());
        confirm.findViewById(R.id.tv_me_one_huafei_ok).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargePayDetailsActivity.class.getName(), pay.getComponent().getClassName());
        // The type extra differs from the electricity one, so a single pay screen can tell the two
        // forms apart.
        assertEquals("充话费", pay.getStringExtra("type"));
        assertEquals("300", pay.getStringExtra("money"));
        assertEquals("13900200001", pay.getStringExtra("phone"));
    }

    // ---- small helpers

    /**
     * WeChat (the other app) reports the pay result to the SDK's pay entry activity, which hands it to the
     * pay screen; returns the intent the entry activity starts.
     */
    private static Intent weChatAnswers(int errCode) {
        // PayResp writes its fields, errCode included, into the bundle that the entry activity
        // reads.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // These message extras are what the SDK checks on an incoming response.
        String content = "weixin://sendresp?appid=wx-qqst-standin";
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 0x28000000);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed by the SDK's own helper from the same content, version and
        // package, so it matches the other extras.
        extras.putByteArray("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The command type marks the bundle as a pay response.
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent().putExtras(extras)).setup();
        // The entry activity finishes at once and forwards the code to the pay screen.
        assertTrue(entry.get().isFinishing());
        Intent back = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(RechargePayDetailsActivity.class.getName(), back.getComponent().getClassName());
        // 99 is the default for a missing extra and differs from both codes used here, so a
        // missing code fails.
        assertEquals(errCode, back.getIntExtra("code", 99));
        return back;
    }

    private static void openWallet(String protectID) {
        HashMap<String, String> map = new HashMap<>();
        // The uid comes from preferences, so login must come first.
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("protectID", protectID);
        DataManager.getApplyActivateWallet("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map).blockingFirst();
        // The given ID is stored as the app's protect ID whatever the response holds.
        SPAccess.setSPString(Constant.user_protect_id, protectID);
    }

    private static List<JsonObject> recharges(BackendServer server, String uid) {
        synchronized (server.state()) {
            // Filters by uid under the state's lock into a new list, which callers use after the
            // lock is released.
            return server.state().recharges.values().stream()
                    .filter(r -> uid.equals(r.get("uid").getAsString())).collect(Collectors.toList());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view count as absent.
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        // Returns null instead of failing, so it can serve as a wait condition.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Searches the parent's child fragments, such as the pages of the recharge tab.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Throws when nothing matches, because callers use the result at once.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void click(Activity activity, int id) {
        // The search spans the whole window, so ids inside fragments are found too.
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // Id 0 clicks root itself.
        View v = id == 0 ? root : root.findViewById(id);
        // performClick returns false when no listener handles the click, which fails the test.
        assertTrue(v.performClick());
        // The condition is already true, so whatever Env.waitUntil does on each check runs once
        // after each click.
        Env.waitUntil(() -> true);
    }
}
