package com.unionpay;

import android.app.Activity;

/**
 * Stand-in for the UnionPay SDK (com.unionpay, not served here): billing. There is no UnionPay
 * payment app here, so nothing is paid and startPay answers PLUGIN_NOT_FOUND (-1).
 */
public class UPPayAssistEx {

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
