/*
 * Robolectric tests that drive the account screens as a user would. Clicks and typed text go
 * through real views, started intents are taken one at a time with next and used to build the
 * screen they name, and results are checked in the stored preferences through SPAccess and in the
 * server's user records through user. A few tests put data on the server directly through
 * DataManager before opening screens. The WeChat and one-click flows play the outside app's part
 * by building its response intent or tapping the SDK's own button.
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.netease.nis.quicklogin.QuickLogin;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeEditingMaterialsActivity;
import com.solrilix.qqst.ui.activity.MeSetActivity;
import com.solrilix.qqst.ui.activity.UserErweimaActivity;
import com.solrilix.qqst.ui.activity.UserInfoActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.activity.UserRegisterInfoActivity;
import com.solrilix.qqst.ui.activity.UserRegisterInterestActivity;
import com.solrilix.qqst.ui.activity.UserRegisterPhoneNumberActivity;
import com.solrilix.qqst.ui.activity.UserRegisterSexActivity;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import backend.BackendServer;

/** Login, registration and the profile, from the app's start against the backend stand-in. Phones 1398xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;
    /**
     * Controller of the last MainActivity that myTab built, kept so tests can pause and resume it
     * to refresh the my tab; tests name their own Activity local main, which is why they write
     * this.main.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Taken before each test; tests read the SMS codes and user records it keeps.
        server = Env.backend();
    }

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        Env.settle();
    }

    // ---- SMS login

    @Test
    public void smsLoginRegistersAnUnknownNumberAndStoresTheUser() {
        // Starts from the my tab as a guest, so the login screen comes from the avatar tap rather
        // than being built directly.
        Activity login = loginFromMyTab().get();
        type(login, R.id.et_login_phone, "13981000001");
        click(login, R.id.bt_login_code);
        // Once the countdown runs, the code button's text ends in 秒, and the button is not
        // clickable meanwhile.
        Env.waitUntil(() -> text(login, R.id.bt_login_code).endsWith("秒"));
        assertFalse(login.findViewById(R.id.bt_login_code).isClickable());

        // The server keeps the code it sent for each phone, so the test types the real one.
        type(login, R.id.et_login_code, server.lastSmsCode("13981000001"));
        // cb_pay_details_ali is ticked before tv_login_ok in every login flow here.
        click(login, R.id.cb_pay_details_ali);
        click(login, R.id.tv_login_ok);
        Env.waitUntil(login::isFinishing);

        JsonObject user = user("13981000001");
        assertEquals(user.get("uid").getAsString(), SPAccess.getSPString(Constant.user_id));
        // An unknown number is registered on the fly, with the nickname User_ followed by the
        // phone.
        assertEquals("User_13981000001", SPAccess.getSPString(Constant.user_nick_name));
    }

    @Test
    public void loginRefusesEmptyOrShortPhoneAndAWrongCode() {
        // Built directly, since only the local checks and a rejected code are exercised.
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // With no phone, the code button fails with one message; a seven-digit phone fails at the
        // login button with another.
        click(login, R.id.bt_login_code);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_login_phone, "1398100");
        click(login, R.id.tv_login_ok);
        assertEquals("手机号输入有误", toast());

        type(login, R.id.et_login_phone, "13981000011");
        click(login, R.id.bt_login_code);
        // Waits for both the kept code and the countdown, so the code request is known to be done.
        Env.waitUntil(() -> server.lastSmsCode("13981000011") != null && text(login, R.id.bt_login_code).endsWith("秒"));
        // Picks a six-digit code that surely differs from the real one: 111111 when the real one
        // is 000000, otherwise 000000.
        type(login, R.id.et_login_code, server.lastSmsCode("13981000011").equals("000000") ? "111111" : "000000");
        click(login, R.id.cb_pay_details_ali);
        click(login, R.id.tv_login_ok);
        Env.waitUntil(() -> "验证码错误".equals(toast()));
        // A rejected code keeps the screen open and stores no user; "" is what SPAccess returns
        // for a key never set.
        assertFalse(login.isFinishing());
        assertEquals("", SPAccess.getSPString(Constant.user_id));
    }

    // ---- WeChat login and registration

    @Test
    public void wechatLoginOfAKnownUserStoresIt() throws Exception {
        // An earlier registration bound this WeChat account to the phone.
        HashMap<String, String> code = new HashMap<>();
        // Asks the server which unionid the code a2-code maps to, then registers a phone under
        // that wxUID, so the later login with the same code finds an existing account.
        code.put("code", "a2-code");
        String unionid = new JSONObject(DataManager.getWechatUserLogin("123", "123", code).blockingFirst().getData().getWx_Info()).getString("unionid");
        HashMap<String, String> reg = new HashMap<>();
        reg.put("phoneNumber", "13981000002");
        reg.put("wxUID", unionid);
        reg.put("nickName", "老友");
        DataManager.getUserRegist("123", "123", reg).blockingFirst();

        ActivityController<UserLoginActivity> login = loginFromMyTab();
        click(login.get(), R.id.cb_pay_details_ali);
        click(login.get(), R.id.ll_login_weixin);
        answerFromWechat(login, "a2-code");
        // Logging in with a bound WeChat account stores the registered phone and nickname.
        Env.waitUntil(() -> login.get().isFinishing());

        assertEquals("13981000002", SPAccess.getSPString(Constant.user_phone));
        assertEquals("老友", SPAccess.getSPString(Constant.user_nick_name));
    }

    @Test
    public void wechatNewcomerRegistersThroughTheFourScreens() {
        ActivityController<UserLoginActivity> login = loginFromMyTab();
        click(login.get(), R.id.cb_pay_details_ali);
        click(login.get(), R.id.ll_login_weixin);
        answerFromWechat(login, "a3-code");
        // An unknown WeChat account also finishes the login screen, but it starts the first
        // registration screen carrying wxUID and nickname extras.
        Env.waitUntil(() -> login.get().isFinishing());
        Intent toPhone = next(login.get());
        assertEquals(UserRegisterPhoneNumberActivity.class.getName(), toPhone.getComponent().getClassName());
        String wxUID = toPhone.getStringExtra("wxUID"), nickname = toPhone.getStringExtra("nickname");

        // Each registration screen is built from the intent the previous one started, so extras
        // travel along just as the app passes them.
        Activity phone = Robolectric.buildActivity(UserRegisterPhoneNumberActivity.class, toPhone).setup().get();
        type(phone, R.id.et_login_phone, "13981000003");
        click(phone, R.id.tv_login_ok);
        Activity sex = Robolectric.buildActivity(UserRegisterSexActivity.class, next(phone)).setup().get();
        // ll_user_register_nv is the choice later stored as gender 2.
        click(sex, R.id.ll_user_register_nv);
        click(sex, R.id.rl_user_register_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is shown as 05.
        picker.updateDate(2000, 4, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000-05-20", text(sex, R.id.tv_user_register_content));
        click(sex, R.id.tv_tv_user_register_ok);
        Activity interest = Robolectric.buildActivity(UserRegisterInterestActivity.class, next(sex)).setup().get();
        // Interest views are found by tag; tapping tags 1 and 3 ends up stored as hobbies 1,3.
        interest.getWindow().getDecorView().findViewWithTag("1").performClick();
        interest.getWindow().getDecorView().findViewWithTag("3").performClick();
        click(interest, R.id.tv_user_register_ok);
        Activity info = Robolectric.buildActivity(UserRegisterInfoActivity.class, next(interest)).setup().get();
        // Saving with an empty nickname is refused first; the WeChat button on this screen then
        // fills in the nickname carried from the login.
        click(info, R.id.tv_user_register_ok);
        assertEquals("请输入昵称", toast());
        click(info, R.id.ll_login_weixin);
        assertEquals(nickname, text(info, R.id.et_user_register_nickName));
        click(info, R.id.tv_user_register_ok);
        Env.waitUntil(info::isFinishing);

        // Every field gathered across the four screens must reach the server record for the phone.
        JsonObject user = user("13981000003");
        assertEquals(user.get("uid").getAsString(), SPAccess.getSPString(Constant.user_id));
        assertEquals(nickname, user.get("nickName").getAsString());
        assertEquals(wxUID, user.get("wxUID").getAsString());
        assertEquals("2", user.get("gender").getAsString());
        assertEquals("2000-05-20", user.get("birthday").getAsString());
        assertEquals("1,3", user.get("hobbies").getAsString());
    }

    // ---- one-click login

    @Test
    public void oneClickLoginWithTheSimsNumber() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the phone-state permission and sets a SIM line number, which is the phone the
        // test later expects to be stored.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13981000004");

        Activity login = loginFromMyTab().get();
        click(login, R.id.cb_pay_details_ali);
        click(login, R.id.ll_login_yjdl);
        // After idling, the login screen is still open, because the authorization page waits for
        // the user's tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // Plays the user's tap on the SDK's login button.
        QuickLogin.getInstance(app, "").clickLoginButton();
        Env.waitUntil(login::isFinishing);

        // The stored phone is the SIM number, and the stored user id is that of the server record
        // for it.
        assertEquals("13981000004", SPAccess.getSPString(Constant.user_phone));
        assertEquals(user("13981000004").get("uid").getAsString(), SPAccess.getSPString(Constant.user_id));
    }

    // ---- logout, header

    @Test
    public void logoutClearsTheUserAndTheHeaderTurnsGuest() {
        // Env.login signs in this phone's user before the my tab is opened, so the header can show
        // its name.
        Env.login("13981000005");
        Activity main = myTab();
        Env.waitUntil(() -> text(main, R.id.tv_me_user_name).equals("User_13981000005"));
        main.findViewById(R.id.rl_layout_uc_head_sz).performClick();
        Activity set = Robolectric.buildActivity(MeSetActivity.class, next(main)).setup().get();
        // The exit button closes settings at once and clears both the user id and the token.
        click(set, R.id.tv_my_set_tuichudd);
        assertTrue(set.isFinishing());
        assertEquals("", SPAccess.getSPString(Constant.user_id));
        assertEquals("", SPAccess.getSPString(Constant.user_token));

        // Pausing and resuming the kept controller makes the my tab reload its header, now as a
        // guest.
        this.main.pause().resume();
        assertEquals("请登录", text(main, R.id.tv_me_user_name));
    }

    @Test
    public void myTabHeaderForAGuestThenForTheUser() throws Exception {
        // A guest header shows the login prompt, a hidden id and the placeholder signature, and
        // its avatar leads to login.
        Activity main = myTab();
        assertEquals("请登录", text(main, R.id.tv_me_user_name));
        assertEquals(View.GONE, main.findViewById(R.id.tv_me_user_id).getVisibility());
        assertEquals("空空的什么都没有哦～", text(main, R.id.tv_me_bjzlwsgrjj));
        main.findViewById(R.id.sdv_me_user_img).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(main).getComponent().getClassName());

        String uid = Env.login("13981000006");
        HashMap<String, String> profile = new HashMap<>();
        profile.put("gender", "2");
        profile.put("area", "四川省-成都市");
        profile.put("signature", "爱吃火锅");
        // Profile fields are written on the server directly, and the header picks them up after
        // resume.
        DataManager.getUpdateUserInfo("123", "123", uid, "1.0", profile).blockingFirst();
        this.main.pause().resume();
        Env.waitUntil(() -> text(main, R.id.tv_me_user_name).equals("User_13981000006"));
        assertEquals("ID:" + uid, text(main, R.id.tv_me_user_id));
        // Gender 2 is shown as 女, followed by two spaces and the area.
        assertEquals("女  四川省-成都市", text(main, R.id.tv_me_user_xz));
        assertEquals("爱吃火锅", text(main, R.id.tv_me_bjzlwsgrjj));
        assertEquals("0", text(main, R.id.tv_layout_uc_head_fens));

        // For a signed-in user, the avatar opens a preview carrying the stored head portrait URL.
        main.findViewById(R.id.sdv_me_user_img).performClick();
        Intent preview = next(main);
        assertEquals(SPAccess.getSPString(Constant.user_head_portrait), preview.getStringExtra("image"));
        assertTrue(preview.getStringExtra("image").endsWith("avatar.jpg"));
    }

    // ---- edit profile

    @Test
    public void editProfileSavesAndTheHeaderShowsIt() {
        Env.login("13981000007");
        Activity main = myTab();
        // rl_layout_uc_head_bjzl opens the edit screen, which loads the nickname from the server
        // before any field is typed.
        main.findViewById(R.id.rl_layout_uc_head_bjzl).performClick();
        Activity edit = Robolectric.buildActivity(MeEditingMaterialsActivity.class, next(main)).setup().get();
        Env.waitUntil(() -> text(edit, R.id.et_me_editing_nickname).equals("User_13981000007"));

        type(edit, R.id.et_me_editing_nickname, "小七");
        type(edit, R.id.et_me_editing_signature, "周末探店");
        click(edit, R.id.rl_me_editing_gender);
        // Item 1 of the gender dialog is the one later shown as 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(edit, R.id.rl_me_editing_area);
        // The address picker loads its lists in the background, so pick waits for each dialog and
        // its entry.
        pick("四川省");
        pick("成都市");
        click(edit, R.id.rl_me_editing_avatar);
        // The avatar click starts a picker; the test hands back a content URI as its result, and
        // the server stores that URI as given.
        shadowOf(edit).receiveResult(next(edit), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        click(edit, R.id.tv_me_editing_ok);
        Env.waitUntil(edit::isFinishing);
        // Saving finishes the screen and shows 保存成功.
        assertEquals("保存成功", toast());

        JsonObject user = user("13981000007");
        assertEquals("小七", user.get("nickName").getAsString());
        assertEquals("content://media/external/images/media/7", user.get("avatar").getAsString());
        this.main.pause().resume();
        Env.waitUntil(() -> text(main, R.id.tv_me_user_name).equals("小七"));
        assertEquals("女  四川省-成都市", text(main, R.id.tv_me_user_xz));
        assertEquals("周末探店", text(main, R.id.tv_me_bjzlwsgrjj));
    }

    // ---- QR, a user's profile

    @Test
    public void myQrCodeHoldsMyId() throws Exception {
        String uid = Env.login("13981000008");
        HashMap<String, String> open = new HashMap<>();
        // Activates the wallet with a six-digit protect id, then signs in a second time before
        // opening the my tab.
        open.put("protectID", "123456");
        DataManager.getApplyActivateWallet("123", "123", uid, "1.0", open).blockingFirst();
        Env.login("13981000008");

        Activity main = myTab();
        main.findViewById(R.id.ll_me_personal_fukuanma).performClick();
        Activity qr = Robolectric.buildActivity(UserErweimaActivity.class, next(main)).setup().get();
        assertEquals("User_13981000008", text(qr, R.id.iv_me_one_money_name));
        // Reads the QR bitmap's pixels and decodes them with ZXing; the decoded text must be the
        // uid.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_me_one_money_erweima)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals(uid, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }

    @Test
    public void userProfileShowsHeaderAndItsThreeLists() throws Exception {
        String uid = Env.login("13981000009");
        // One like of each likeType; afterwards the collections and likes pages hold one item
        // each.
        like(uid, "d1", "0");
        like(uid, "d4", "1");

        Activity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("id", uid)).setup().get();
        Env.waitUntil(() -> text(info, R.id.tv_me_user_name).equals("User_13981000009"));
        assertEquals("ID:" + uid, text(info, R.id.tv_me_user_id));
        // Pages 1 and 2 are the collections and likes lists, while page 0, the notes, shows its
        // empty placeholder instead.
        Env.waitUntil(() -> count(info, 1) == 1 && count(info, 2) == 1);
        View notes = page(info, 0);
        Env.waitUntil(() -> notes.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        assertEquals(0, count(info, 0));

        // a profile left before the stand-in answers (its state is held meanwhile) stays untouched
        ActivityController<UserInfoActivity> left;
        View leftNotes;
        RecyclerView leftCollections;
        synchronized (server.state()) {
            left = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("id", uid)).setup();
            // Idling while the server state is locked lets the screen send its requests with no
            // answer arriving; the views are then kept and the screen destroyed.
            shadowOf(Looper.getMainLooper()).idle();
            leftNotes = page(left.get(), 0);
            leftCollections = page(left.get(), 1).findViewById(R.id.rv_explore_find);
            left.pause().stop().destroy();
        }
        Activity again = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("id", uid)).setup().get();
        // Loading a fresh profile after the lock is released gives the held requests time to be
        // answered.
        Env.waitUntil(() -> count(again, 1) == 1);
        Env.waitUntil(() -> text(again, R.id.tv_me_user_name).equals("User_13981000009"));
        // Answers that arrive after destroy must leave the left screen as it was: empty
        // collections, a hidden placeholder and the guest name.
        assertEquals(0, leftCollections.getAdapter().getItemCount());
        assertEquals(View.GONE, leftNotes.findViewById(R.id.ll_explore_find_zwsj).getVisibility());
        assertEquals("请登录", text(left.get(), R.id.tv_me_user_name));
    }

    // ---- helpers

    /** MainActivity, then the my tab. */
    private Activity myTab() {
        // Stores the controller in the field so tests can pause and resume it later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rl_main_my).performClick();
        // Idles the main looper so the tab switch and its posted work finish before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    /** A guest taps the avatar on the my tab, which opens the login screen. */
    private ActivityController<UserLoginActivity> loginFromMyTab() {
        Activity main = myTab();
        main.findViewById(R.id.sdv_me_user_img).performClick();
        // The login screen is built from the intent the avatar tap started.
        return Robolectric.buildActivity(UserLoginActivity.class, next(main)).setup();
    }

    /**
     * WeChat's part: the user signed in on WeChat, which answers the app's entry activity with the
     * SDK's response in the SDK's own wire form; the entry activity hands the code to the login
     * screen, which is singleTask, so the system delivers it to the open one through onNewIntent.
     */
    private void answerFromWechat(ActivityController<UserLoginActivity> login, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // toBundle writes the response under the SDK's own extra keys; the extras added below are
        // the ones the SDK reads before it accepts the message.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + UserLoginActivity.APP_ID;
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 638058496, "com.tencent.mm"));
        // Only create runs: the entry handles the intent in onCreate and finishes itself there.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        assertTrue(entry.isFinishing());
        Intent back = next(entry);
        assertEquals(code, back.getStringExtra("code"));
        try {
            // Checks the manifest launch mode of the target, since delivery to the open login
            // screen depends on singleTask.
            ActivityInfo target = entry.getPackageManager().getActivityInfo(back.getComponent(), 0);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Started activities are only recorded here, so the intent is delivered to the open login
        // screen by hand through newIntent.
        login.newIntent(back);
    }

    /**
     * Records a like for the user on a discover id through DataManager, blocking until the first
     * answer.
     */
    private void like(String uid, String discoverID, String likeType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("UID", uid);
        map.put("discoverID", discoverID);
        map.put("likeType", likeType);
        map.put("operateType", "1");
        DataManager.getLikeRecommendDiscover("123", "123", map).blockingFirst();
    }

    /** The view of the profile's tab page i (notes, collections, likes). */
    private static View page(Activity info, int i) {
        ViewPager pager = info.findViewById(R.id.uc_viewpager);
        // Reads the view of the fragment that getItem returns, so it relies on the adapter handing
        // back the fragment already shown; a page not yet created would have a null view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static int count(Activity info, int i) {
        RecyclerView list = page(info, i).findViewById(R.id.rv_explore_find);
        return list.getAdapter().getItemCount();
    }

    /** Chooses the named entry of the open single-choice dialog (the address picker's lists). */
    private static void pick(String name) {
        // Waits until the latest dialog is showing and lists the name, since the city dialog only
        // appears after the province tap.
        Env.waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && indexOf(d, name) >= 0;
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(indexOf(d, name));
    }

    private static int indexOf(AlertDialog d, String name) {
        for (int i = 0; i < d.getListView().getAdapter().getCount(); i++) {
            // Items are compared through String.valueOf, which matches the plain name strings the
            // picker shows.
            if (name.equals(String.valueOf(d.getListView().getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    private JsonObject user(String phone) {
        // Reads under the state lock and returns a deep copy, so later server changes do not alter
        // the snapshot; no user with that phone fails the test.
        synchronized (server.state()) {
            return server.state().users.values().stream()
                    .filter(u -> phone.equals(u.get("phoneNumber").getAsString())).findFirst().orElseThrow(AssertionError::new).deepCopy();
        }
    }

    private static Intent next(Activity a) {
        // Each call takes the next recorded start, so calls must follow the order in which the app
        // started activities.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Replaces the field's whole text in one setText call.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
