package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for NetEase quick login (com.netease.nis.quicklogin, not served here): one-tap sign-in
 * asks the mobile carrier for the SIM's number. Here the carrier sees the device's line-1 number
 * (TelephonyManager); with none, or no permission to read it, every request answers with an error,
 * from the main looper as the SDK does, and the app offers its other sign-in ways. With a number,
 * prefetchMobileNumber answers it masked, and onePass opens the carrier's authorization page, which
 * hands the token pair on only when the user taps its login button (clickLoginButton). The access
 * code "sim:" + number is what the backend stand-in, on the carrier's side, turns into the number.
 */
public class QuickLogin {
    private static final String NO_CARRIER = "无法连接运营商取号";
    private static QuickLogin instance;

    private Context context;
    /** The open authorization page's listener; null while no page is open. */
    private QuickLoginTokenListener pageListener;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    /** The SIM's 11-digit number, or null. */
    private String simNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number != null && number.matches("1\\d{10}") ? number : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String number = simNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                listener.onGetMobileNumberError("", NO_CARRIER);
            } else {
                listener.onGetMobileNumberSuccess("yd" + number.hashCode(), number.substring(0, 3) + "****" + number.substring(7));
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (simNumber() == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenError("", NO_CARRIER));
        } else {
            pageListener = listener;
        }
    }

    /** The user taps the login button on the open authorization page (tests play the user here). */
    public void clickLoginButton() {
        if (pageListener != null) {
            pageListener.onGetTokenSuccess("yd" + System.nanoTime(), "sim:" + simNumber());
        }
    }

    /** Closes the carrier's authorization page. */
    public void quitActivity() {
        pageListener = null;
    }
}
