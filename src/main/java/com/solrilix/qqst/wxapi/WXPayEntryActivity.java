/*
 * Entry activity for WeChat Pay results. It forwards the result code of a pay response to the pay
 * details page and then closes.
 */
package com.solrilix.qqst.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.ui.activity.RechargePayDetailsActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调：微信付款后由微信打开（SDK 规定的类名），把结果码（0 为支付成功）交回支付页
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same app id as the login entry activity.
        api = WXAPIFactory.createWXAPI(this, UserLoginActivity.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // As in onCreate, an intent the SDK rejects just closes the page.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored here; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 回到已打开的支付页，由它的 onNewIntent 处理
            Intent intent = new Intent(this, RechargePayDetailsActivity.class);
            // CLEAR_TOP with SINGLE_TOP closes anything stacked above an existing pay page and
            // reuses that instance instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // errCode goes in as an int extra, so the receiver must read it with getIntExtra.
            intent.putExtra("code", resp.errCode);
            startActivity(intent);
        }
        // Finishes after every response, forwarded or not.
        finish();
    }
}
