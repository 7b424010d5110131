package com.netease.nis.quicklogin.listener;

/** Stand-in for NetEase quick login (com.netease.nis.quicklogin, not served here): the answer to onePass. */
public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}
