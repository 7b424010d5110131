package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for NetEase quick login (com.netease.nis.quicklogin, not served here): one-tap sign-in
 * asks the mobile carrier for the SIM's number, and there is no carrier here, so every request
 * answers with an error, from the main looper as the SDK does; the app then offers its other
 * sign-in ways.
 */
public class QuickLogin {
    private static final String NO_CARRIER = "无法连接运营商取号";
    private static QuickLogin instance;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetMobileNumberError("", NO_CARRIER));
    }

    public void onePass(QuickLoginTokenListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenError("", NO_CARRIER));
    }

    /** Closes the carrier's sign-in page, which is never open here. */
    public void quitActivity() {
    }
}
