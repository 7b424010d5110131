/*
 * Entry activity that WeChat opens to deliver results. It hands each incoming intent to the WeChat
 * API, forwards a successful auth code to the login screen, and closes itself after every response
 * or request.
 */
package com.solrilix.qqst.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页（微信 SDK 按约定找 包名.wxapi.WXEntryActivity）：授权登录成功后把 code 交给
 * UserLoginActivity.onNewIntent（String "code"），然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, UserLoginActivity.APP_ID, false);
        // An intent the SDK cannot handle closes the page at once, so it never stays on screen
        // empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in line with the latest delivery before that delivery is
        // handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response is forwarded; cancelled or denied sign-ins and other
        // response types just close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            // Sent as a String extra, unlike the pay entry, which puts an int under the same key.
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            startActivity(intent);
        }
        finish();
    }
}
