package com.solrilix.qqst;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;

import com.solrilix.qqst.emtity.UserLoginBean;
import com.solrilix.qqst.emtity.UserRegisterBean;
import com.solrilix.qqst.utils.SPAccess;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test helper: the backend stand-in on this machine, and waiting for the app's background calls. */
public final class Env {
    private static BackendServer server;

    /**
     * Starts the stand-in once and points the app at it, as the start command does; Fresco is
     * initialized as MainActivity does before any screen shows an image.
     */
    public static BackendServer backend() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        if (server == null) {
            server = BackendServer.start();
        }
        Constant.DOMAIN = server.url();
        Constant.IP_URL = server.url() + "help/getip.php";
        DataManager.init();
        return server;
    }

    /** Runs the main looper, where the app's calls come back, until cond holds (10 s at most). */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }

    /**
     * Runs the main looper until nothing new has reached it for half a second (10 s at most), so that
     * the replies and image loads a test set going run in that test, not in the next one's setup.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A user logged in with an SMS code at the stand-in (registered first if the phone is new),
     * stored in SharedPreferences under the keys UserLoginActivity writes. Returns the uid.
     */
    public static String login(String phone) {
        BackendServer server = backend();
        try {
            HashMap<String, String> sms = new HashMap<>();
            sms.put("mobile", phone);
            sms.put("api-version", "1.0");
            String smsID = new JSONObject(DataManager.getSendSms("123", "123", sms).blockingFirst().string())
                    .getJSONObject("data").getString("smsID");
            HashMap<String, String> map = new HashMap<>();
            map.put("smsID", smsID);
            map.put("phoneNumber", phone);
            map.put("code", server.lastSmsCode(phone));
            map.put("api-version", "1.0");
            UserLoginBean.DataBean data = DataManager.getLogin("123", "123", map).blockingFirst().getData();
            String token = data.getTokenID();
            if (data.getMember().getUid().equals("")) {
                HashMap<String, String> user = new HashMap<>();
                user.put("phoneNumber", phone);
                user.put("nickName", "User_" + phone);
                user.put("wxUID", "");
                UserRegisterBean.DataBean registered = DataManager.getUserRegist("123", "123", user).blockingFirst().getData();
                token = registered.getTokenID();
                store(registered.getMember().getUid(), phone, registered.getMember().getNickName(),
                        registered.getMember().getAvatar(), token, registered.getMember().getProtectID());
            } else {
                store(data.getMember().getUid(), phone, data.getMember().getNickName(),
                        data.getMember().getAvatar(), token, data.getMember().getProtectID());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return SPAccess.getSPString(Constant.user_id);
    }

    private static void store(String uid, String phone, String nickName, String avatar, String token, String protectID) {
        SPAccess.setSPString(Constant.user_id, uid);
        SPAccess.setSPString(Constant.user_phone, phone);
        SPAccess.setSPString(Constant.user_nick_name, nickName);
        SPAccess.setSPString(Constant.user_head_portrait, avatar);
        SPAccess.setSPString(Constant.user_token, token);
        SPAccess.setSPString(Constant.user_protect_id, protectID);
    }

    /** The text of the TextView with this id in the screen. */
    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, ToastUtil's view_toast_center or a plain one; null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null
                ? ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
