/*
 * Gives static string access to the private preferences file named qqst, reached through the
 * application instance, which must exist before any call.
 */
package com.solrilix.qqst.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrilix.qqst.QQSTApplication;

/**
 * The app's SharedPreferences; a key never set reads as "".
 */
public class SPAccess {
    private static SharedPreferences sp() {
        return QQSTApplication.getInstance().getSharedPreferences("qqst", Context.MODE_PRIVATE);
    }

    public static String getSPString(String key) {
        return sp().getString(key, "");
    }

    public static void setSPString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after the write sees the new value.
        sp().edit().putString(key, value).apply();
    }
}
