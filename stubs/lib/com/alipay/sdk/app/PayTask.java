package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, served, but under Robolectric its
 * payV2 calls Alipay's servers and blocks for seconds before failing): billing that never pays.
 * payV2 answers at once with resultStatus "6001" (the user left the payment), as the SDK reports
 * a payment that was not made.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
