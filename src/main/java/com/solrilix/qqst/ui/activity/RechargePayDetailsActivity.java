/*
 * Lets the user pay for one of three kinds of recharge order (a voucher purchase, a phone bill or
 * an electricity bill) with Alipay or WeChat Pay, picking the order kind from the "type" intent
 * extra. The tap on the confirm button posts the order to the server. The reply carries a
 * rechargeID and a payKey, and the payKey is either handed to Alipay's PayTask or turned into a
 * WeChat PayReq. After a payment succeeds, getQueryTicketCountByRecharge sends the stored
 * rechargeID and queryType to the server to get a queue count. The fields payType, rechargeID and
 * queryType are shared between the click handlers and these async callbacks, and all of those
 * callbacks run on the main thread.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityRechargePayDetailsBinding;
import com.solrilix.qqst.ui.dialog.RechargePayDetailsPaiduiDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 支付
 */
public class RechargePayDetailsActivity extends BaseActivity {
    /**
     * WeChat app id. onCreate passes it to registerApp before any PayReq can be sent through api.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created and registered in onCreate. The WeChat branch of each order method uses it to send
     * the PayReq.
     */
    private IWXAPI api;
    /**
     * Amount text taken from the "money" extra in onCreate and sent as rechargeBalance. The "0"
     * default is always overwritten in onCreate, and becomes null if the extra is missing.
     */
    private String money = "0";
    /**
     * Starts at 1, so Alipay is used if the user never taps a method. It is sent to the server as
     * "1" or "2" and also chooses how the payKey in the reply is read.
     */
    private int payType = 1;//1：支付宝，2：微信
    /**
     * Empty until an order reply with status "200" stores its id here. The follow-up queue query
     * reads it.
     */
    private String rechargeID = "";
    /**
     * Set to "" for vouchers, "phoneBill" or "electricityBill" and passed to the queue query as
     * its type.
     */
    private String queryType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons (next line), so the icons stay visible on the white
        // bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityRechargePayDetailsBinding binding = ActivityRechargePayDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The API object is created without an app id, and the id is supplied by registerApp on
        // the next line.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(APP_ID);

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        money = getIntent().getStringExtra("money");
        // The amount is shown with ".00" appended, so a "money" extra of "50" displays as "50.00".
        // This assumes the extra is a whole number.
        binding.tvPayDetailsQian.setText(money + ".00");

        // The two rows update both checkboxes by hand, which keeps exactly one of them checked and
        // matching payType.
        binding.rlPayDetailsAli.setOnClickListener(v -> {
            payType = 1;
            binding.cbPayDetailsAli.setChecked(true);
            binding.cbPayDetailsWx.setChecked(false);
        });

        binding.rlPayDetailsWx.setOnClickListener(v -> {
            payType = 2;
            binding.cbPayDetailsAli.setChecked(false);
            binding.cbPayDetailsWx.setChecked(true);
        });

        // If "type" matches none of the three labels, the tap does nothing. queryType is set after
        // the request starts, but the reply is delivered on the main thread only after this
        // handler returns, so the later query still sees the new value.
        binding.tvPayDetailsOk.setOnClickListener(v -> {
            if (TextUtils.equals(getIntent().getStringExtra("type"), "购买代金券")) {
                rechargeBalance();
                queryType = "";
            } else if (TextUtils.equals(getIntent().getStringExtra("type"), "充话费")) {
                phoneBillreCharge();
                queryType = "phoneBill";
            } else if (TextUtils.equals(getIntent().getStringExtra("type"), "充电费")) {
                electricityBillreCharge();
                queryType = "electricityBill";
            }
        });
    }

    /**
     * 购买代金券
     */
    private void rechargeBalance() {
        // Order body for a voucher purchase. Both uid and protectID come from stored preferences,
        // and bindUID comes from the launching intent.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("protectID", SPAccess.getSPString(Constant.user_protect_id));
        map.put("rechargeType", payType + "");
        map.put("rechargeBalance", money);
        map.put("rechargeMark", "");
        map.put("bindUID", getIntent().getStringExtra("bindUID"));
        map.put("rechargeRemark", "");
        // The current time in milliseconds goes into every request body as timeSpan.
        map.put("timeSpan", System.currentTimeMillis() + "");
        // Every DataManager call in these activities uses the same four leading arguments. The
        // network call runs on the io scheduler and its reply is delivered on the main thread.
        DataManager.getUserRechargeBalance("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, and status is compared as the string
                            // "200".
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("status").equals("200")) {
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                // The id is saved before payment starts, because the success path
                                // needs it later for the queue query.
                                rechargeID = dataJsonObject.getString("rechargeID");
                                if (payType == 1) {
                                    // For Alipay the payKey is a plain order string. payV2 blocks
                                    // until the Alipay flow ends, so it runs in map on an io
                                    // thread, and its result map comes back on the main thread.
                                    Flowable.just(dataJsonObject.getString("payKey"))
                                            .map(new Function<String, Map<String, String>>() {
                                                @Override
                                                public Map<String, String> apply(String s) throws Exception {
                                                    // 构造PayTask 对象
                                                    PayTask alipay = new PayTask(RechargePayDetailsActivity.this);
                                                    // 调用支付接口，获取支付结果
                                                    return alipay.payV2(s, true);
                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Map<String, String>>() {
                                                @Override
                                                public void accept(Map<String, String> payResult) throws Exception {
                                                    // 支付返回成功
                                                    if (payResult.get("resultStatus").equals("9000")) {
                                                        getQueryTicketCountByRecharge();
                                                    } else {
                                                        ToastUtil.setMsg(RechargePayDetailsActivity.this, payResult.get("memo"));
                                                    }
                                                }
                                            });
                                } else if (payType == 2) {
                                    // For WeChat the payKey is a JSON object instead, and each of
                                    // its fields is copied into the PayReq. No result is read
                                    // here; the outcome is handled when onNewIntent receives an
                                    // intent carrying a code extra.
                                    JSONObject jsonObject1 = dataJsonObject.getJSONObject("payKey");
                                    PayReq req = new PayReq();
                                    req.appId = jsonObject1.getString("appid");
                                    req.partnerId = jsonObject1.getString("partnerid");//微信支付商户号
                                    req.prepayId = jsonObject1.getString("prepayid");//预支付码
                                    // The JSON key "package" maps onto packageValue.
                                    req.packageValue = jsonObject1.getString("package");
                                    req.nonceStr = jsonObject1.getString("noncestr");//随机字符串
                                    req.timeStamp = jsonObject1.getString("timestamp");//时间戳
                                    req.sign = jsonObject1.getString("sign");
                                    api.sendReq(req);
                                }
                            } else {
                                // A non-200 status shows the server's own message.
                                ToastUtil.setMsg(RechargePayDetailsActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // A JSON or parsing failure is only printed, so the user gets no
                            // feedback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or stream errors all show the same generic busy message.
                        ToastUtil.setMsg(RechargePayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 充话费
     */
    private void phoneBillreCharge() {
        // Phone bill order. It sends the number from the "phone" extra and a fixed source message
        // instead of the voucher fields, and the reply is handled exactly as in rechargeBalance.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("phoneNumber", getIntent().getStringExtra("phone"));
        map.put("rechargeType", payType + "");
        map.put("rechargeBalance", money);
        map.put("message", "android移动端APP支付");
        map.put("timeSpan", System.currentTimeMillis() + "");
        DataManager.getPhoneBillreCharge("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("status").equals("200")) {
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                // Same payment branching as in rechargeBalance. queryType is
                                // "phoneBill" here, so the later queue query asks about phone
                                // recharges.
                                rechargeID = dataJsonObject.getString("rechargeID");
                                if (payType == 1) {
                                    Flowable.just(dataJsonObject.getString("payKey"))
                                            .map(new Function<String, Map<String, String>>() {
                                                @Override
                                                public Map<String, String> apply(String s) throws Exception {
                                                    // 构造PayTask 对象
                                                    PayTask alipay = new PayTask(RechargePayDetailsActivity.this);
                                                    // 调用支付接口，获取支付结果
                                                    return alipay.payV2(s, true);
                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Map<String, String>>() {
                                                @Override
                                                public void accept(Map<String, String> payResult) throws Exception {
                                                    // 支付返回成功
                                                    if (payResult.get("resultStatus").equals("9000")) {
                                                        getQueryTicketCountByRecharge();
                                                    } else {
                                                        ToastUtil.setMsg(RechargePayDetailsActivity.this, payResult.get("memo"));
                                                    }
                                                }
                                            });
                                } else if (payType == 2) {
                                    JSONObject jsonObject1 = dataJsonObject.getJSONObject("payKey");
                                    PayReq req = new PayReq();
                                    req.appId = jsonObject1.getString("appid");
                                    req.partnerId = jsonObject1.getString("partnerid");//微信支付商户号
                                    req.prepayId = jsonObject1.getString("prepayid");//预支付码
                                    req.packageValue = jsonObject1.getString("package");
                                    req.nonceStr = jsonObject1.getString("noncestr");//随机字符串
                                    req.timeStamp = jsonObject1.getString("timestamp");//时间戳
                                    req.sign = jsonObject1.getString("sign");
                                    api.sendReq(req);
                                }
                            } else {
                                ToastUtil.setMsg(RechargePayDetailsActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(RechargePayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 充电费
     */
    private void electricityBillreCharge() {
        // Electricity bill order. It adds the account, province and city extras to the phone-bill
        // fields, and its reply handling is the same as in rechargeBalance.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("phoneNumber", getIntent().getStringExtra("phone"));
        map.put("accountNumber", getIntent().getStringExtra("account"));
        map.put("provinceName", getIntent().getStringExtra("province"));
        map.put("cityName", getIntent().getStringExtra("city"));
        map.put("rechargeType", payType + "");
        map.put("rechargeBalance", money);
        map.put("message", "android移动端APP支付");
        map.put("timeSpan", System.currentTimeMillis() + "");
        DataManager.getElectricityBillreCharge("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("status").equals("200")) {
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                // With queryType set to "electricityBill", the queue query that
                                // follows success is scoped to electricity recharges.
                                rechargeID = dataJsonObject.getString("rechargeID");
                                if (payType == 1) {
                                    Flowable.just(dataJsonObject.getString("payKey"))
                                            .map(new Function<String, Map<String, String>>() {
                                                @Override
                                                public Map<String, String> apply(String s) throws Exception {
                                                    // 构造PayTask 对象
                                                    PayTask alipay = new PayTask(RechargePayDetailsActivity.this);
                                                    // 调用支付接口，获取支付结果
                                                    return alipay.payV2(s, true);
                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Map<String, String>>() {
                                                @Override
                                                public void accept(Map<String, String> payResult) throws Exception {
                                                    // 支付返回成功
                                                    if (payResult.get("resultStatus").equals("9000")) {
                                                        getQueryTicketCountByRecharge();
                                                    } else {
                                                        ToastUtil.setMsg(RechargePayDetailsActivity.this, payResult.get("memo"));
                                                    }
                                                }
                                            });
                                } else if (payType == 2) {
                                    JSONObject jsonObject1 = dataJsonObject.getJSONObject("payKey");
                                    PayReq req = new PayReq();
                                    req.appId = jsonObject1.getString("appid");
                                    req.partnerId = jsonObject1.getString("partnerid");//微信支付商户号
                                    req.prepayId = jsonObject1.getString("prepayid");//预支付码
                                    req.packageValue = jsonObject1.getString("package");
                                    req.nonceStr = jsonObject1.getString("noncestr");//随机字符串
                                    req.timeStamp = jsonObject1.getString("timestamp");//时间戳
                                    req.sign = jsonObject1.getString("sign");
                                    api.sendReq(req);
                                }
                            } else {
                                ToastUtil.setMsg(RechargePayDetailsActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(RechargePayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs when this existing activity receives a new intent. A code extra of 0 counts as a
     * finished payment; any other value, or a missing extra (read as -1), shows "支付未完成".
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getIntExtra("code", -1) == 0) {
            getQueryTicketCountByRecharge();
        } else {
            ToastUtil.setMsg(RechargePayDetailsActivity.this, "支付未完成");
        }
    }

    /**
     * 查询UID充话费或充电费,获取排队人信息
     */
    private void getQueryTicketCountByRecharge() {
        // Uses rechargeID and queryType from the most recent order, so it must run only after an
        // order reply has stored them.
        DataManager.
                getQueryTicketCountByRecharge("123",
                        "123",
                        SPAccess.getSPString(Constant.user_id),
                        "1.0",
                        rechargeID,
                        queryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("status").equals("200")) {
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                // The count is compared as a string. For example, "0" closes the
                                // screen at once, while "3" opens the queue dialog showing 3.
                                if (!dataJsonObject.getString("count").equals("0")) {
                                    // Tapping the dialog opens MeOnePaiduiMyQuanActivity and
                                    // closes this screen. If the dialog is only dismissed, this
                                    // screen stays open.
                                    new RechargePayDetailsPaiduiDialog(RechargePayDetailsActivity.this, dataJsonObject.getString("count"), new RechargePayDetailsPaiduiDialog.OnItemClickListener() {
                                        @Override
                                        public void onClick() {
                                            startActivity(new Intent(RechargePayDetailsActivity.this, MeOnePaiduiMyQuanActivity.class));
                                            finish();
                                        }
                                    }).show();
                                } else {
                                    finish();
                                }
                            } else {
                                ToastUtil.setMsg(RechargePayDetailsActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(RechargePayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
