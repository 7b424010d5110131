/*
 * Builds the one-click login page config with a custom title and button text, leaving every other
 * option at the SDK default; context is only passed to build.
 */
package com.solrilix.qqst.utils;

import android.content.Context;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

/**
 * 一键登录授权页的样式：标题和登录按钮文字，其余用 SDK 默认。
 */
public class UserLoginYJDLUiConfig {

    public static UnifyUiConfig getUiConfig(Context context, QuickLogin quickLogin) {
        return new UnifyUiConfig.Builder()
                .setNavigationTitle("一键登录")
                .setLoginBtnText("本机号码一键登录")
                .build(context);
    }
}
