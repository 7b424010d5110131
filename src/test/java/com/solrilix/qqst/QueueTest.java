/*
 * Robolectric tests drive the app's queue screens against the BackendServer that Env supplies.
 * Each test logs a user in through Env and seeds the backend through the app's own DataManager
 * calls: opening the wallet, redeeming queue codes, joining the queue and buying vouchers. It then
 * builds MainActivity and follows each started intent screen by screen. Expected values are read
 * back from BackendState under its monitor, so they match whatever the seeding produced. The
 * screen helpers click a view, wait for the started intent and build that screen with setup, so
 * one screen leads to the next in the order the app starts them.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.emtity.MeOneMoneyBean;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyFKActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXBindingPasswordActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiMyHaoActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiMyQuanActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiRuleActivity;
import com.solrilix.qqst.ui.dialog.MeOnePaiduiTanbanDialog;
import com.solrilix.qqst.ui.dialog.MeOneSaoyisaoDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;
import backend.BackendState;
import io.reactivex.Flowable;
import okhttp3.ResponseBody;

/** Queue status, my numbers, my tickets, the rules, scanning. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    /**
     * Runs after every test; all settling work is left to Env.settle.
     */
    @After
    public void settle() {
        Env.settle();
    }

    @Test
    public void shoppingTabAndQueueScreenShowTheStandInsNumbers() throws Exception {
        // Login returns the user's uid, which every seeding helper below takes.
        String uid = Env.login("13811000001");
        openWallet(uid);
        joinQueue(uid, 1);
        // Expected numbers are read after seeding and before any screen exists, so the tab and the
        // queue screen are both compared with the same values.
        String[] n = numbers(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The total counter reads 0 until the tab's request answers, so the wait for a non-zero
        // total keeps the asserts from reading that initial text.
        Env.waitUntil(() -> !text(main, R.id.tv_my_one_paidui_zonghao).equals("0"));
        assertEquals(n[0], text(main, R.id.tv_my_one_paidui_zonghao));
        assertEquals(n[1], text(main, R.id.tv_my_one_paidui_yingshouhao));
        assertEquals(n[2], text(main, R.id.tv_my_one_paidui_hao));
        // The message embeds the user's earliest waiting number; with a waiting number of 7 the 7
        // appears between the two fixed parts, and it would be "0" if numbers() found none.
        assertEquals("当可收钱的排队号排到 " + n[2] + " 号你的钱包会收到100元现金。", text(main, R.id.tv_message_sqsm));

        // myTab switches MainActivity to the my tab first, so the personal queue entry is on
        // screen when it is clicked.
        Activity queue = open(myTab(main), R.id.ll_me_personal_paidui, MeOnePaiduiActivity.class);
        Env.waitUntil(() -> !text(queue, R.id.tv_my_one_paidui_zonghao).equals("0"));
        assertEquals(n[2], text(queue, R.id.tv_my_one_paidui_hao));
        assertEquals("当可收钱的排队号排到 " + n[2] + " 号你的钱包会收到100元现金。", text(queue, R.id.tv_me_one_paidui_sqsm));
        // Opened from the tab, with no count extra in its intent, the queue screen must show no
        // dialog, unlike the scan path below.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void myNumbersPageBothLists() throws Exception {
        String uid = Env.login("13811000002");
        openWallet(uid);
        // 45 tickets give more waiting numbers than one page of 20, and paying out 22 of them
        // makes the paid list overflow the first page as well.
        joinQueue(uid, 45);
        payOut(uid, 22);
        // Both lists follow the backend queue's order, so index 0 is the user's earliest entry in
        // each.
        List<String> waiting = mine(uid, false), paid = mine(uid, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity hao = open(main, R.id.rl_my_one_paidui_hao, MeOnePaiduiMyHaoActivity.class);
        RecyclerView list = hao.findViewById(R.id.rv_find_release_shop);
        // The first page holds 20 rows; row 0 carries both the first waiting and the first paid
        // number.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(waiting.get(0), text(row(list, 0), R.id.tv_my_one_paidui_my_hao_zai));
        assertEquals(paid.get(0), text(row(list, 0), R.id.tv_my_one_paidui_my_hao_yi));

        // The first toEnd loads the next page; the second confirms that no further rows arrive.
        toEnd(list);
        Env.waitUntil(() -> list.getAdapter().getItemCount() == Math.max(waiting.size(), paid.size()));
        toEnd(list);
        // The final row count is the length of the longer of the two lists.
        assertEquals(Math.max(waiting.size(), paid.size()), list.getAdapter().getItemCount());
        // The empty-state view stays hidden while rows exist.
        assertEquals(View.GONE, hao.findViewById(R.id.ll_explore_find_zwsj).getVisibility());
    }

    @Test
    public void myTicketsAskForTheRulesThenJoinTheQueue() throws Exception {
        // The server handle is kept to inspect ticket and queue state at the end.
        BackendServer server = Env.backend();
        String uid = Env.login("13811000003");
        openWallet(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity empty = open(main, R.id.rl_my_one_paidui_quan, MeOnePaiduiMyQuanActivity.class);
        // Before any ticket exists, the tickets screen shows its empty view.
        Env.waitUntil(() -> empty.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);

        // Two tickets come from a freshly issued code; the screen is opened again so that it loads
        // them.
        tickets(uid, 2);
        Activity quan = open(main, R.id.rl_my_one_paidui_quan, MeOnePaiduiMyQuanActivity.class);
        RecyclerView list = quan.findViewById(R.id.rv_find_release_shop);
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("扫码获赠", text(row(list, 0), R.id.tv_my_one_paidui_my_quan_sj));
        assertEquals("排队", text(row(list, 0), R.id.tv_my_one_paidui_my_quan_zt));
        // The rules are not agreed yet, so tapping the join label toasts the rules prompt and
        // finishes the tickets screen instead of joining.
        row(list, 0).findViewById(R.id.tv_my_one_paidui_my_quan_zt).performClick();
        assertEquals("请阅读并同意排队规则", toast());
        assertTrue(quan.isFinishing());

        // The rules screen is what gets started; agreeing there, with the wallet open, starts a
        // fresh tickets screen.
        Activity rule = started(quan, MeOnePaiduiRuleActivity.class);
        rule.findViewById(R.id.tv_me_one_paidui_rule_guize).performClick();
        Activity again = started(rule, MeOnePaiduiMyQuanActivity.class);
        RecyclerView list2 = again.findViewById(R.id.rv_find_release_shop);
        Env.waitUntil(() -> list2.getAdapter().getItemCount() == 2);
        row(list2, 0).findViewById(R.id.tv_my_one_paidui_my_quan_zt).performClick();
        // Joining answers asynchronously; the label changes to the used text only after the
        // backend accepts.
        Env.waitUntil(() -> text(row(list2, 0), R.id.tv_my_one_paidui_my_quan_zt).equals("已使用"));
        // Locked on the state object, like every backend reader in this class.
        synchronized (server.state()) {
            // ticketIds takes the same monitor again inside this block, which Java allows because
            // monitors are reentrant.
            String ticket = ticketIds(uid).get(1);
            // used (3), or already paid out (4) when earlier paid top-ups funded the queue
            int state = server.state().tickets.get(ticket).get("state").getAsInt();
            assertTrue(state == 3 || state == 4);
            // The queue must hold an entry carrying this ticket id, which shows the click joined
            // the queue and did not only relabel the row.
            assertTrue(server.state().queue.stream().anyMatch(q -> ticket.equals(q.get("ticketID").getAsString())));
        }
    }

    @Test
    public void rulesAreAgreedOnceAndOnlyWithAnOpenedWallet() throws Exception {
        // This user has no wallet yet.
        String uid = Env.login("13811000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity rule = open(main, R.id.rl_my_one_paidui_rule, MeOnePaiduiRuleActivity.class);
        rule.findViewById(R.id.tv_me_one_paidui_rule_guize).performClick();
        // Without an opened wallet, agreeing starts the password-binding screen with type 1.
        assertEquals(1, started(rule, MeOneMoneyTXBindingPasswordActivity.class).getIntent().getIntExtra("type", 0));
        // The rules preference is left empty in that case.
        assertEquals("", SPAccess.getSPString(Constant.paidui_rule));

        openWallet(uid);
        Activity rule2 = open(main, R.id.rl_my_one_paidui_rule, MeOnePaiduiRuleActivity.class);
        rule2.findViewById(R.id.tv_me_one_paidui_rule_guize).performClick();
        // With the wallet open, agreement is stored in the preference, the tickets screen starts
        // and the rules screen finishes.
        assertEquals("yty", SPAccess.getSPString(Constant.paidui_rule));
        started(rule2, MeOnePaiduiMyQuanActivity.class);
        assertTrue(rule2.isFinishing());

        Activity rule3 = open(main, R.id.rl_my_one_paidui_rule, MeOnePaiduiRuleActivity.class);
        rule3.findViewById(R.id.tv_me_one_paidui_rule_guize).performClick();
        // A third visit finds the agreement stored, so the tap only toasts and starts no screen.
        assertEquals("已同意", toast());
        assertNull(shadowOf(rule3).getNextStartedActivity());
    }

    @Test
    public void scansFromTheMyTabAndTheWallet() throws Exception {
        BackendServer server = Env.backend();
        String uid = Env.login("13811000007");
        openWallet(uid);
        // The camera permission is granted up front so the scan entry can start the scanner
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = myTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The code is worth 3 tickets; the second scan below shows it cannot be redeemed twice.
        String code = server.issueQueueCode(3);

        scan(main, R.id.ll_me_personal_saoma, code);
        // A queue code first raises a confirmation dialog, and its ok button redeems the code.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof MeOneSaoyisaoDialog);
        ask.findViewById(R.id.tv_user_agreement_ok).performClick();
        Env.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toQueue = shadowOf(main).getNextStartedActivity();
        // The redeemed count travels as a String extra, here "3".
        assertEquals("3", toQueue.getStringExtra("count"));
        assertEquals(MeOnePaiduiActivity.class.getName(), toQueue.getComponent().getClassName());
        Activity queue = Robolectric.buildActivity(MeOnePaiduiActivity.class, toQueue).setup().get();
        // Building the queue screen from that intent shows the count dialog, whose text embeds the
        // 3.
        Dialog count = ShadowDialog.getLatestDialog();
        assertTrue(count instanceof MeOnePaiduiTanbanDialog);
        assertEquals("排队券3张", ((TextView) count.findViewById(R.id.tv_me_one_paidui_num)).getText().toString());
        count.findViewById(R.id.iv_me_one_paidui_go).performClick();
        started(queue, MeOnePaiduiMyQuanActivity.class);
        // This user now holds exactly the 3 tickets from this code.
        assertEquals(3, ticketIds(uid).size());

        scan(main, R.id.ll_me_personal_saoma, code);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agreement_ok).performClick();
        // Scanning the spent code again is refused with a toast once it is confirmed.
        waitToast("排队码无效或已使用");

        // A merchant id as scan content skips the dialog and starts the payment screen.
        scan(main, R.id.ll_me_personal_saoma, "m1");
        Env.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(MeOneMoneyFKActivity.class.getName(), pay.getComponent().getClassName());
        // The merchant's id and name come back from the backend lookup.
        assertEquals("m1", pay.getStringExtra("merchantID"));
        assertEquals("老码头火锅", pay.getStringExtra("merchantName"));

        // The wallet's pay entry starts the scanner too.
        Activity wallet = open(main, R.id.ll_me_personal_money, MeOneMoneyActivity.class);
        scan(wallet, R.id.ll_my_one_money_fk, "m2");
        Env.waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals("花市豌杂面", shadowOf(wallet).getNextStartedActivity().getStringExtra("merchantName"));
        // An id the backend does not know ends in the invalid-code toast.
        scan(wallet, R.id.ll_my_one_money_fk, "nobody");
        waitToast("无效的收款码");
    }

    // ---- the app's screens

    static MainActivity myTab(MainActivity main) {
        // Idling the main looper runs the posted tab switch, so the tab's views exist once this
        // returns.
        main.findViewById(R.id.rl_main_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view and builds the screen the click started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        return started(from, screen);
    }

    /**
     * Returns the activity of the screen that startedScreen built.
     */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        return startedScreen(from, screen).get();
    }

    /**
     * Waits for a started intent and takes it off the shadow's list, so later peeks see only newer
     * starts.
     */
    static <T extends Activity> ActivityController<T> startedScreen(Activity from, Class<T> screen) {
        Env.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the click started some screen other than the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the new screen through create, start and resume, with the started intent as
        // its intent.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the scan entry and answers for the camera scanner it starts, as the scanner returns a code. */
    static void scan(Activity from, int id, String content) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner is started for a result.
        ShadowActivity.IntentForResult scanner = shadowOf(from).getNextStartedActivityForResult();
        // The same intent may also sit on the plain started list; it is dropped only when the very
        // same object is there, so later getNextStartedActivity calls see only screens started
        // after the scan.
        if (shadowOf(from).peekNextStartedActivity() == scanner.intent) shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The code is delivered as RESULT_OK with the codedContent extra, the result
        // CaptureActivity gives its caller.
        shadowOf(from).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
        // Idling again runs whatever the result handler posts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Casts the view, so the id must name a TextView or one of its subclasses under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // The list is measured and laid out explicitly at its own size so that view holders exist.
        int w = list.getWidth(), h = list.getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, w, h);
        // scrollToPosition takes effect only at the next layout, hence the second layout call;
        // without it the holder lookup can be null and itemView then throws.
        list.scrollToPosition(position);
        list.layout(0, 0, w, h);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its end, where the pull-to-refresh layout loads the next page; waits for the answer. */
    static void toEnd(RecyclerView list) {
        // Laying out first gives the list children to scroll.
        row(list, 0);
        // A scroll far larger than any content stops at the end, where the next page's load
        // begins.
        list.scrollBy(0, 1000000);
        // The list's parent is taken to be the refresh layout that hosts the footer.
        ViewGroup refresh = (ViewGroup) list.getParent();
        // A footer child that is still visible counts as a load in progress; the wait ends when no
        // visible child implements RefreshFooter.
        Env.waitUntil(() -> {
            for (int i = 0; i < refresh.getChildCount(); i++) {
                if (refresh.getChildAt(i) instanceof RefreshFooter && refresh.getChildAt(i).getVisibility() == View.VISIBLE) return false;
            }
            return true;
        });
    }

    static void waitToast(String message) {
        // Polls because the toast follows an asynchronous answer.
        Env.waitUntil(() -> message.equals(toast()));
    }

    /** Taps the keys of the six-digit keypad under root by their positions. */
    static void keys(View root, int... positions) {
        GridView grid = root.findViewById(R.id.gv_keyboard);
        // Each position is passed as both position and id, with no view, so the keypad listener
        // must act on the position.
        for (int p : positions) grid.performItemClick(null, p, p);
    }

    // ---- the stand-in, through the app's data layer

    static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        // Arguments pair up as key then value: map("uid", "u1") gives {uid=u1}. A repeated key
        // keeps its last value, and an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static JSONObject call(Flowable<ResponseBody> call) throws Exception {
        // Blocks for the first response and parses its body.
        JSONObject o = new JSONObject(call.blockingFirst().string());
        // Any status but 200 fails the test with the response's message.
        assertEquals(o.optString("message"), 200, o.getInt("status"));
        // Returns null when the response has no data object.
        return o.optJSONObject("data");
    }

    /** Opens the user's wallet with protect password 123456, kept as the app keeps it. */
    static void openWallet(String uid) {
        // The request carries the uid and the protect ID 123456 in its map.
        MeOneMoneyBean w = DataManager.getApplyActivateWallet("123", "123", uid, "1.0", map("uid", uid, "protectID", "123456")).blockingFirst();
        assertEquals(200, w.getStatus());
        // The protect ID the backend returns is stored under the app's preference key, which
        // buyVouchers and the app's own screens later read.
        SPAccess.setSPString(Constant.user_protect_id, w.getData().getProtectID());
    }

    /** n new tickets from a scanned queue code; their ids. */
    static List<String> tickets(String uid, int n) throws Exception {
        // Taking the difference of before and after isolates the new ids even when the user
        // already holds tickets; holding 2 and asking for 3 returns only the 3 new ones.
        List<String> before = ticketIds(uid);
        String code = Env.backend().issueQueueCode(n);
        call(DataManager.getVerifyQQSTQueueTicketCode("123", "123", uid, "1.0", map("uid", uid, "queueCode", code)));
        List<String> ids = ticketIds(uid);
        ids.removeAll(before);
        return ids;
    }

    /** n new tickets, each used to join the queue. */
    static void joinQueue(String uid, int n) throws Exception {
        // Each new ticket is submitted in turn, and call fails the test on the first answer that
        // is not 200.
        for (String id : tickets(uid, n)) call(DataManager.getVerifyQQSTQueueTicket("123", "123", uid, "1.0", map("uid", uid, "ticketID", id)));
    }

    private static List<String> ticketIds(String uid) {
        BackendState st = Env.backend().state();
        synchronized (st) {
            // The ids come from every ticket whose uid matches, in the map's iteration order,
            // collected into a new list built inside the lock.
            return st.tickets.values().stream().filter(t -> uid.equals(t.get("uid").getAsString()))
                    .map(t -> t.get("ticketID").getAsString()).collect(Collectors.toList());
        }
    }

    /** Voucher purchases paid at the provider, enough to pay out the user's next n waiting numbers. */
    static void payOut(String uid, int n) throws Exception {
        BackendState st = Env.backend().state();
        int need = 0, mine = 0;
        synchronized (st) {
            // Starting at the first unpaid position, paidOutNo, the loop walks the queue until it
            // has passed n of the user's entries. need counts every entry passed, whether it
            // belongs to this user or another. If the queue ends first, need stops at its end.
            for (int i = st.paidOutNo; i < st.queue.size() && mine < n; i++, need++) {
                if (uid.equals(st.queue.get(i).get("uid").getAsString())) mine++;
            }
            // What the fund already covers is subtracted; example: paidOutNo 0, queue user, other,
            // user and n 2 give need 3, and a fund of 1 leaves 2, so 200 yuan is bought.
            need -= st.fund;
        }
        // Each uncovered entry costs 100 yuan; a fund at least as large as need buys nothing.
        if (need > 0) buyVouchers(uid, 100 * need);
    }

    static void buyVouchers(String uid, int yuan) throws Exception {
        // rechargeType 1 is sent with the protect ID that openWallet stored.
        JSONObject data = call(DataManager.getUserRechargeBalance("123", "123", uid, "1.0",
                map("uid", uid, "rechargeType", "1", "rechargeBalance", String.valueOf(yuan), "protectID", SPAccess.getSPString(Constant.user_protect_id))));
        // Creating the order does not pay it; markPaid settles it on the backend.
        Env.backend().markPaid(data.getString("rechargeID"));
    }

    /** The user's queue numbers, waiting or paid out. */
    static List<String> mine(String uid, boolean paid) {
        List<String> l = new ArrayList<>();
        BackendState st = Env.backend().state();
        synchronized (st) {
            // Keeps queueNo for this user's entries whose paid flag matches, in queue order.
            for (JsonObject q : st.queue) {
                if (uid.equals(q.get("uid").getAsString()) && q.get("paid").getAsBoolean() == paid) l.add(q.get("queueNo").getAsString());
            }
        }
        return l;
    }

    /** nowQueueCount, totaledQueueNo, userQueueNumber as the stand-in holds them. */
    static String[] numbers(String uid) {
        // mine takes the lock separately, so the waiting list and the two counters are not read in
        // one locked step.
        List<String> waiting = mine(uid, false);
        BackendState st = Env.backend().state();
        synchronized (st) {
            // When the user has nothing waiting, the third value is "0".
            return new String[]{String.valueOf(st.queue.size()), String.valueOf(st.paidOutNo), waiting.isEmpty() ? "0" : waiting.get(0)};
        }
    }
}
