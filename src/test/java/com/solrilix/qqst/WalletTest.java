/*
 * Robolectric tests that drive the wallet screens from the "me" tab of a freshly built
 * MainActivity and check both what the screens show and what the backend held by Env has stored.
 * Each test signs in with its own phone number and prepares the wallet through the static helpers
 * imported from QueueTest or through direct DataManager calls. It then clicks through the screens
 * and waits on toasts, dialogs and started activities. Assertions read the backend's wallets and
 * walletLogs through wallet and lastLog, which hold the state's lock while they read. JUnit runs
 * settle after every test.
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.QueueTest.buyVouchers;
import static com.solrilix.qqst.QueueTest.call;
import static com.solrilix.qqst.QueueTest.joinQueue;
import static com.solrilix.qqst.QueueTest.keys;
import static com.solrilix.qqst.QueueTest.map;
import static com.solrilix.qqst.QueueTest.myTab;
import static com.solrilix.qqst.QueueTest.open;
import static com.solrilix.qqst.QueueTest.openWallet;
import static com.solrilix.qqst.QueueTest.payOut;
import static com.solrilix.qqst.QueueTest.row;
import static com.solrilix.qqst.QueueTest.scan;
import static com.solrilix.qqst.QueueTest.started;
import static com.solrilix.qqst.QueueTest.startedScreen;
import static com.solrilix.qqst.QueueTest.text;
import static com.solrilix.qqst.QueueTest.toEnd;
import static com.solrilix.qqst.Env.toast;
import static com.solrilix.qqst.QueueTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyFKActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyFKRecordActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXBindingAlipayActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXBindingPasswordActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXRecordActivity;
import com.solrilix.qqst.ui.dialog.MeOneMoneyErweimaDialog;
import com.solrilix.qqst.ui.dialog.MeOneMoneyTXPasswordDialog;
import com.solrilix.qqst.ui.view.PasswordEditText;
import com.solrilix.qqst.utils.SPAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendState;

/** Opening the wallet, the wallet, paying a merchant, records, withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit runs this after each test, including one that failed, so Env.settle is never skipped.
     */
    @After
    public void settle() {
        Env.settle();
    }

    @Test
    public void keypadOpensTheWallet() {
        // Each test here uses a different phone number, from 13811000005 to 13811000010.
        String uid = Env.login("13811000005");
        // No wallet has been opened for this user, so the money entry leads to the password screen
        // titled 开通钱包 rather than to MeOneMoneyActivity, which the other tests reach only after
        // openWallet.
        Activity pwd = open(myTab(main()), R.id.ll_me_personal_money, MeOneMoneyTXBindingPasswordActivity.class);
        assertEquals("开通钱包", text(pwd, R.id.tv_password_input_title));
        View root = pwd.getWindow().getDecorView();
        // Five key presses leave the entry one digit short, so OK is refused with the six-digit
        // toast and no screen starts.
        keys(root, 0, 1, 2, 3, 4);
        pwd.findViewById(R.id.tv_me_one_money_ok).performClick();
        assertEquals("请输入6位数字密码", toast());
        // Key index 11 is refused with the "digits only" toast, as the next assertion shows.
        keys(root, 11);
        assertEquals("请输入数字密码", toast());
        keys(root, 9, 9, 3, 4, 10);
        assertEquals("123450", ((PasswordEditText) pwd.findViewById(R.id.PayEditText_pay)).getText());

        // With six digits entered, OK opens the wallet and finishes the password screen. The
        // password is then found in two places: local storage under user_protect_id and the
        // backend wallet's protectID.
        pwd.findViewById(R.id.tv_me_one_money_ok).performClick();
        started(pwd, MeOneMoneyActivity.class);
        assertTrue(pwd.isFinishing());
        assertEquals("123450", SPAccess.getSPString(Constant.user_protect_id));
        assertEquals("123450", wallet(uid).get("protectID").getAsString());
    }

    @Test
    public void walletShowsBothBalancesTheQrCodeAndItsLinks() throws Exception {
        String uid = Env.login("13811000006");
        openWallet(uid);
        buyVouchers(uid, 300);
        joinQueue(uid, 1);
        payOut(uid, 1);
        Activity wallet = open(myTab(main()), R.id.ll_me_personal_money, MeOneMoneyActivity.class);
        // The voucher balance is read from the backend rather than written as a constant, because
        // it depends on what buyVouchers and the queue left. The screen is polled until it shows
        // that value followed by 元.
        String vouchers = wallet(uid).get("qqsT_Balance").getAsString();
        Env.waitUntil(() -> text(wallet, R.id.tv_my_one_money_qqstqb).equals(vouchers + "元"));
        assertEquals("余额 100.00元", text(wallet, R.id.tv_my_one_money_qb));
        assertEquals("UID:" + uid, text(wallet, R.id.tv_my_one_money_user_id));

        // The QR dialog must be the latest dialog and carry a bitmap. The cast to BitmapDrawable
        // throws if the ImageView holds any other kind of drawable.
        wallet.findViewById(R.id.ll_my_one_money_erweima).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof MeOneMoneyErweimaDialog);
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_me_one_money_erweima)).getDrawable()).getBitmap());

        // The links and screens arrays pair up by index. Robolectric's getNextStartedActivity
        // removes the intent it returns, so each pass sees only the activity started by its own
        // click.
        int[] links = {R.id.tv_me_one_money_fkmx, R.id.tv_my_one_money_tx, R.id.tv_me_one_money_txmx};
        Class<?>[] screens = {MeOneMoneyFKRecordActivity.class, MeOneMoneyTXActivity.class, MeOneMoneyTXRecordActivity.class};
        for (int i = 0; i < 3; i++) {
            wallet.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void payingAMerchantFiltersTheAmountRefusesZeroAndTakesTheVouchers() throws Exception {
        String uid = Env.login("13811000008");
        openWallet(uid);
        buyVouchers(uid, 100);
        // The balance is taken before paying, so the expected balances below can be derived from
        // it.
        String before = wallet(uid).get("qqsT_Balance").getAsString();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity wallet = open(myTab(main()), R.id.ll_me_personal_money, MeOneMoneyActivity.class);
        scan(wallet, R.id.ll_my_one_money_fk, "m3");
        Activity pay = started(wallet, MeOneMoneyFKActivity.class);
        assertEquals("巫山纸包鱼", text(pay, R.id.tv_me_one_money_fk_name));

        EditText amount = pay.findViewById(R.id.et_my_one_money_txje);
        // Appending one character at a time lets the field's filter judge each keystroke. From
        // "12.345a" the third decimal digit 5 and the letter a are dropped, leaving 12.34.
        for (char c : "12.345a".toCharArray()) amount.getText().append(c);
        assertEquals("12.34", amount.getText().toString());
        // Empty text and every spelling of zero get the same refusal, so an amount that comes to
        // zero counts as no amount at all.
        for (String zero : new String[]{"", "0", "0.", "0.00"}) {
            amount.setText(zero);
            pay.findViewById(R.id.tv_my_one_money_ok).performClick();
            assertEquals("请输入付款金额", toast());
        }
        // The amount sent is one more than the balance, for example 101.00 against 100.00. The
        // backend refuses it, and the OK button must be enabled again afterwards.
        amount.setText(new java.math.BigDecimal(before).add(java.math.BigDecimal.ONE).toPlainString());
        pay.findViewById(R.id.tv_my_one_money_ok).performClick();
        waitToast("全球实探钱包余额不足");
        assertTrue(pay.findViewById(R.id.tv_my_one_money_ok).isEnabled());

        amount.setText("12.34");
        pay.findViewById(R.id.tv_my_one_money_ok).performClick();
        // no second payment while the first is under way
        assertFalse(pay.findViewById(R.id.tv_my_one_money_ok).isEnabled());
        // Once payment succeeds the pay screen finishes. The comparison is between strings, so the
        // backend must keep the same scale that BigDecimal.subtract gives, for example 100.00
        // minus 12.34 giving 87.66.
        waitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals(new java.math.BigDecimal(before).subtract(new java.math.BigDecimal("12.34")).toPlainString(),
                wallet(uid).get("qqsT_Balance").getAsString());
        // The newest log for this user must be the payment just made, with logType 2.
        assertEquals("12.34", lastLog(uid).get("count").getAsString());
        assertEquals("2", lastLog(uid).get("logType").getAsString());
    }

    @Test
    public void bothRecordListsPage() throws Exception {
        String uid = Env.login("13811000009");
        openWallet(uid);
        // Queuing and paying out 21 times sets up the wallet balance for the 21 withdrawals below.
        joinQueue(uid, 21);
        payOut(uid, 21);
        // The protect password from local storage is sent with both the withdraw-password call and
        // each withdrawal.
        String protect = SPAccess.getSPString(Constant.user_protect_id);
        call(DataManager.getUpdateUserInfo("123", "123", uid, "1.0", map("uid", uid, "realName", "李四", "idCard", "500101199001011234", "aliPayID", "13811000009", "aliPayInfo", "李四")));
        call(DataManager.getSetWithdrawPassword("123", "123", uid, "1.0", map("uid", uid, "protectID", protect, "withdrawPassword", "112233")));
        // Twenty-one withdrawals of 100 and twenty-one merchant payments of 1 give each record
        // list 21 rows, one more than the first page of 20.
        for (int i = 0; i < 21; i++) {
            call(DataManager.getApplyWithdrawMoney("123", "123", uid, "1.0", map("uid", uid, "protectID", protect, "withdrawCount", "100", "withdrawPassword", "112233")));
            call(DataManager.getPayMerchantQQSTMoney("123", "123", uid, "1.0", map("uid", uid, "merchantID", "m7", "payment", "1")));
        }
        Activity wallet = open(myTab(main()), R.id.ll_me_personal_money, MeOneMoneyActivity.class);
        int[] links = {R.id.tv_me_one_money_fkmx, R.id.tv_me_one_money_txmx};
        Class<?>[] screens = {MeOneMoneyFKRecordActivity.class, MeOneMoneyTXRecordActivity.class};
        // Indexes match links and screens: payment rows show 1.00 and withdrawal rows show 100.00.
        String[] amounts = {"金额:1.00元", "金额:100.00元"};
        for (int i = 0; i < 2; i++) {
            Activity records = open(wallet, links[i], (Class<Activity>) screens[i]);
            RecyclerView list = records.findViewById(R.id.rv_find_release_shop);
            // The first page holds 20 rows. The first toEnd loads the single remaining row. The
            // second toEnd must keep 21, because there is nothing more to load, and the "no data"
            // view must stay hidden.
            Env.waitUntil(() -> list.getAdapter().getItemCount() == 20);
            assertEquals(amounts[i], text(row(list, 0), R.id.tv_recharge_record_je));
            toEnd(list);
            assertEquals(21, list.getAdapter().getItemCount());
            toEnd(list);
            assertEquals(21, list.getAdapter().getItemCount());
            assertEquals(View.GONE, records.findViewById(R.id.ll_explore_find_zwsj).getVisibility());

            // offline, a failed load-more keeps the rows and shows no "no data" view over them
            Constant.DOMAIN = "http://127.0.0.1:1/";
            // DataManager is initialised again after DOMAIN changes, so the next load-more goes to
            // the unreachable loopback port 1.
            DataManager.init();
            list.scrollToPosition(0);
            toEnd(list);
            Env.backend();
            assertEquals("系统繁忙，请稍后再试", toast());
            assertEquals(21, list.getAdapter().getItemCount());
            assertEquals(View.GONE, records.findViewById(R.id.ll_explore_find_zwsj).getVisibility());
        }
    }

    @Test
    public void withdrawNeedsAlipayAnAmountOfAHundredAndThePassword() throws Exception {
        String uid = Env.login("13811000010");
        openWallet(uid);
        joinQueue(uid, 2);
        payOut(uid, 2);
        Activity wallet = open(myTab(main()), R.id.ll_me_personal_money, MeOneMoneyActivity.class);
        wallet.findViewById(R.id.tv_my_one_money_tx).performClick();
        // The controller is kept so that the screen can be paused and resumed later, after the
        // Alipay binding.
        ActivityController<MeOneMoneyTXActivity> screen = startedScreen(wallet, MeOneMoneyTXActivity.class);
        MeOneMoneyTXActivity tx = screen.get();
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        assertEquals("请绑定支付宝", toast());

        Activity bind = open(tx, R.id.ll_my_one_money_binding_alipay, MeOneMoneyTXBindingAlipayActivity.class);
        int[] fields = {R.id.et_binding_alipay_name, R.id.et_binding_alipay_sfzh, R.id.et_binding_alipay_zfb_name, R.id.et_binding_alipay_zfb_hao};
        String[] refusals = {"请输入真实姓名", "请输入本人身份证号", "请输入支付宝姓名", "请输入支付宝账号"};
        String[] values = {"王五", "500101199202023456", "王五", "wangwu@example.com"};
        // Each click is refused for the first field still empty, in the order name, ID number,
        // Alipay name, Alipay account, and that field is then filled. The fifth click, after the
        // loop, succeeds.
        for (int i = 0; i < 4; i++) {
            bind.findViewById(R.id.tv_binding_alipay_ok).performClick();
            assertEquals(refusals[i], toast());
            ((EditText) bind.findViewById(fields[i])).setText(values[i]);
        }
        bind.findViewById(R.id.tv_binding_alipay_ok).performClick();
        waitToast("修改成功");
        assertTrue(bind.isFinishing());
        JsonObject user = Env.backend().state().users.get(uid);
        assertEquals("wangwu@example.com", user.get("aliPayID").getAsString());
        assertEquals("500101199202023456", user.get("idCard").getAsString());

        // The transfer screen is paused and resumed, then polled until its Alipay label reads 已绑定.
        screen.pause().resume();
        Env.waitUntil(() -> text(tx, R.id.tv_my_one_money_zhifubao).equals("已绑定"));
        EditText amount = tx.findViewById(R.id.et_my_one_money_txje);
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        assertEquals("请输入提现金额", toast());
        // A lone "." is treated like an empty amount. 99.99 is refused because it is below 100.
        amount.setText(".");
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        assertEquals("请输入提现金额", toast());
        amount.setText("99.99");
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        assertEquals("提现金额小于100元，无法提现", toast());

        // A valid amount with no withdraw password yet opens the password screen, this time titled
        // 密码设置. The six keys entered are stored as 654321.
        amount.setText("150");
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        Activity setPwd = started(tx, MeOneMoneyTXBindingPasswordActivity.class);
        assertEquals("密码设置", text(setPwd, R.id.tv_password_input_title));
        keys(setPwd.getWindow().getDecorView(), 5, 4, 3, 2, 1, 0);
        setPwd.findViewById(R.id.tv_me_one_money_ok).performClick();
        waitToast("设置成功");
        assertEquals("654321", wallet(uid).get("withdrawPassword").getAsString());

        // The second click, with a withdraw password now set, opens the password dialog. Typing
        // the six digits into it is enough to submit; no OK click follows.
        tx.findViewById(R.id.tv_my_one_money_ok).performClick();
        Env.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MeOneMoneyTXPasswordDialog);
        keys(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 5, 4, 3, 2, 1, 0);
        waitToast("提现成功");
        assertTrue(tx.isFinishing());
        // The final 50.00 after withdrawing 150 means the two payouts left 200.00 in
        // wallet_Balance. The log records the amount with two decimals.
        assertEquals("50.00", wallet(uid).get("wallet_Balance").getAsString());
        assertEquals("150.00", lastLog(uid).get("count").getAsString());
    }

    private static MainActivity main() {
        // setup takes the activity through create, start and resume to visible. Each call builds a
        // new MainActivity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static JsonObject wallet(String uid) {
        BackendState st = Env.backend().state();
        // Synchronising on the state object shuts out any other code holding that lock while the
        // wallet is copied. The deep copy keeps later backend changes out of the returned object.
        // A uid with no wallet gives a NullPointerException here.
        synchronized (st) {
            return st.wallets.get(uid).deepCopy();
        }
    }

    private static JsonObject lastLog(String uid) {
        BackendState st = Env.backend().state();
        synchronized (st) {
            // The logs are scanned in order and the last entry for this uid is kept, so the result
            // is the most recently added log for that user, or null if there is none.
            JsonObject last = null;
            for (JsonObject g : st.walletLogs) if (uid.equals(g.get("uid").getAsString())) last = g;
            return last;
        }
    }
}
