/*
 * Runs a checkout screen for a combo purchase, built from intent extras: logo, name, time, count
 * "num" and unit price "jine". The user picks one of three payment rows, and the pay button
 * creates an order on the server for that choice. For choices 1 and 2, the returned paymentUrl
 * opens through ACTION_VIEW, and orderid and orderType are stored. Choice 3 creates a combo order
 * with paymentType "2" and passes the returned tn to UPPayAssistEx.startPay. When the activity
 * comes back to the foreground with both ids set, a dialog asks about the payment. Confirming
 * queries the order state and closes the screen if it is "1". Either dialog answer clears the ids,
 * so each order prompts once.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.unionpay.UPPayAssistEx;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityHomeDetailsPayDetailsBinding;
import com.solrilix.qqst.ui.dialog.HomeDetailsPayDetailsFKDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDetailsPayDetailsActivity extends BaseActivity {

    /**
     * Selected payment row; in the code shown it is only ever assigned 1, 2 or 3, matching the
     * three rows and the pay-button switch.
     */
    private int payType = 1;
    /**
     * An empty orderid or orderType means no order is pending. Both are filled by createOrderAli
     * or createOrderWechat and cleared by createOrder and by either dialog answer.
     */
    private String orderid = "";
    private String orderType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityHomeDetailsPayDetailsBinding binding = ActivityHomeDetailsPayDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        binding.sdvHomeDetailsPayImg.setImageURI(getIntent().getStringExtra("sjlogo"));
        binding.tvHomeDetailsPayName.setText(getIntent().getStringExtra("sjname"));
        binding.tvHomeDetailsPayRq.setText("使用时间：" + getIntent().getStringExtra("sjtime"));
        binding.tvHomeDetailsPaySl.setText(getIntent().getIntExtra("num", 0) + "张");
        binding.tvHomeDetailsPayMc.setText(getIntent().getStringExtra("name"));
        // Every "元" is stripped and one is appended, so "12.5元" and "12.5" both display as
        // "12.5元". The "jine" extra must be present for the replace call.
        binding.tvHomeDetailsPayJe.setText(getIntent().getStringExtra("jine").replace("元", "") + "元");
        // BigDecimal keeps the decimal price exact and keeps its scale. A price of "12.50" with
        // num 3 gives "￥37.50元", and num missing (0) gives a zero total.
        binding.tvHomeDetailsPayZjine.setText("￥" + new BigDecimal(getIntent().getStringExtra("jine").replace("元", "")).multiply(new BigDecimal(getIntent().getIntExtra("num", 0))) + "元");
        binding.tvHomeDetailsPayZsl.setText("共" + getIntent().getIntExtra("num", 0) + "张");
        // Each row sets payType and checks only its own box, unchecking the other two by hand so
        // the three boxes act as one exclusive choice.
        binding.rlPayDetailsAli.setOnClickListener(v -> {
            payType = 1;
            binding.cbPayDetailsAli.setChecked(true);
            binding.cbPayDetailsWx.setChecked(false);
            binding.cbPayDetailsYsf.setChecked(false);
        });
        binding.rlPayDetailsWx.setOnClickListener(v -> {
            payType = 2;
            binding.cbPayDetailsAli.setChecked(false);
            binding.cbPayDetailsWx.setChecked(true);
            binding.cbPayDetailsYsf.setChecked(false);
        });
        binding.rlPayDetailsYsf.setOnClickListener(v -> {
            payType = 3;
            binding.cbPayDetailsAli.setChecked(false);
            binding.cbPayDetailsWx.setChecked(false);
            binding.cbPayDetailsYsf.setChecked(true);
        });
        // Dispatches on payType; the default branch only covers values the shown code never
        // assigns.
        binding.tvHomeDetailsPayLjzf.setOnClickListener(v -> {
            switch (payType) {
                case 1:
                    //支付宝
                    createOrderAli();
                    break;
                case 2:
                    //微信
                    createOrderWechat();
                    break;
                case 3:
                    //云闪付
                    createOrder("2");
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * ***********************************************************************************
     * <p>
     * 创建POST订单（支付宝商城自营）
     * <p>
     * ***********************************************************************************
     */
    private void createOrderAli() {
        // The body is built from intent extras and the stored user id. The key "merhcantID" and
        // the extra "merhcantid" are used exactly as spelled.
        HashMap<String, String> map = new HashMap<>();
        map.put("merhcantID", getIntent().getStringExtra("merhcantid"));
        map.put("orderType", getIntent().getStringExtra("ordertype"));
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("comboID", getIntent().getStringExtra("id"));
        // Computed the same way as the displayed total, so the amount sent matches the "￥…元" text
        // on screen.
        map.put("totalAmount", "" + new BigDecimal(getIntent().getStringExtra("jine").replace("元", "")).multiply(new BigDecimal(getIntent().getIntExtra("num", 0))));
        map.put("tradeRemark", "全球实探APP支付");
        map.put("timeStamp", System.currentTimeMillis() + "");

        // Runs on the IO scheduler and delivers to the main thread, so onNext can start activities
        // and write the order fields without extra threading.
        DataManager.getCreateUnionPayOrderURL_ALiPayMINI("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the response body, so the body can be
                            // parsed only once.
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.getString("status").equals("200")) {
                                // The "data" value is read with getString and parsed again. This
                                // works whether the server sends it as a nested object or as a
                                // JSON-encoded string.
                                JSONObject dataObject = new JSONObject(object.getString("data"));
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(dataObject.getString("paymentUrl"));
                                intent.setData(content_url);
                                // The payment page opens in another activity, so this one pauses.
                                // The order ids are set later in this same main-thread callback,
                                // before onResume can run, so the payment dialog appears on
                                // return.
                                startActivity(intent);
                                JSONObject orderInfo = new JSONObject(dataObject.getString("orderInfo"));
                                orderid = orderInfo.getString("orderID");
                                orderType = orderInfo.getString("orderType");
                            } else {
                                ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport or HTTP failures end here with a generic busy message; the
                        // order fields are left unchanged.
                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * ***********************************************************************************
     * <p>
     * 创建POST订单（微信商城自营）
     * <p>
     * ***********************************************************************************
     */
    private void createOrderWechat() {
        // Builds the same body as createOrderAli; only the DataManager endpoint differs, and the
        // response is handled the same way.
        HashMap<String, String> map = new HashMap<>();
        map.put("merhcantID", getIntent().getStringExtra("merhcantid"));
        map.put("orderType", getIntent().getStringExtra("ordertype"));
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("comboID", getIntent().getStringExtra("id"));
        map.put("totalAmount", "" + new BigDecimal(getIntent().getStringExtra("jine").replace("元", "")).multiply(new BigDecimal(getIntent().getIntExtra("num", 0))));
        map.put("tradeRemark", "全球实探APP支付");
        map.put("timeStamp", System.currentTimeMillis() + "");

        // Same request metadata and threading as the first create call, so onNext runs on the main
        // thread.
        DataManager.getCreateUnionPayOrderURL_WechatMINI("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.getString("status").equals("200")) {
                                JSONObject dataObject = new JSONObject(object.getString("data"));
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(dataObject.getString("paymentUrl"));
                                intent.setData(content_url);
                                // As in createOrderAli, the ids stored right after this make
                                // onResume show the payment dialog once the user comes back.
                                startActivity(intent);
                                JSONObject orderInfo = new JSONObject(dataObject.getString("orderInfo"));
                                orderid = orderInfo.getString("orderID");
                                orderType = orderInfo.getString("orderType");
                            } else {
                                ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * ***********************************************************************************
     * <p>
     * 创建POST订单（云闪付）
     * <p>
     * ***********************************************************************************
     */
    private void createOrder(String type) {
        // Sends a different body from the other two create calls: it adds paymentType and the
        // stored phone number and leaves out the merchant, order type and remark fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("comboID", getIntent().getStringExtra("id"));
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("paymentType", type);
        map.put("phoneNumber", SPAccess.getSPString(Constant.user_phone));
        map.put("totalAmount", "" + new BigDecimal(getIntent().getStringExtra("jine").replace("元", "")).multiply(new BigDecimal(getIntent().getIntExtra("num", 0))));
        map.put("timeStamp", System.currentTimeMillis() + "");

        DataManager.getCreatMerchantComboOrder("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody results) {
                        try {
                            JSONObject object = new JSONObject(results.string());
                            if (object.getString("status").equals("200")) {
                                // Clears any pending ids, so the onResume dialog does not appear
                                // for this payment path.
                                orderid = "";
                                orderType = "";
                                JSONObject dataObject = new JSONObject(object.getString("data"));
                                // Only "2" starts a payment; "0" and "1" accept a successful
                                // response and do nothing more. The only caller in this code
                                // passes "2".
                                switch (type) {
                                    case "0":
                                        break;
                                    case "1":
                                        break;
                                    case "2":
                                        // The inner try keeps a missing appPayRequest or tn from
                                        // reaching the outer handler; either way the error is only
                                        // logged.
                                        try {
                                            JSONObject appPayRequest = dataObject.getJSONObject("appPayRequest");
                                            // The tn value from appPayRequest is the only server
                                            // field handed to the SDK; the other arguments are
                                            // fixed.
                                            UPPayAssistEx.startPay(HomeDetailsPayDetailsActivity.this, null, null, appPayRequest.getString("tn"), "00");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * ***********************************************************************************
     * <p>
     * 查询POST订单
     * <p>
     * ***********************************************************************************
     */
    private void queryUnionPayOrder() {
        // Needs both ids; if either is empty, no request is made and no message is shown.
        if (TextUtils.equals(orderid, "") || TextUtils.equals(orderType, "")) {
            return;
        }
        // The map is filled from the fields right away, before the method returns. Callers may
        // therefore clear orderid and orderType immediately afterward.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("orderType", orderType);
        // The merchant id comes from the same "merhcantid" extra used when the order was created.
        map.put("merchantid", getIntent().getStringExtra("merhcantid"));
        map.put("api-version", "1.0");

        DataManager.getQueryUnionPayOrder_MINI("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody results) {
                        try {
                            JSONObject object = new JSONObject(results.string());
                            if (object.getString("status").equals("200")) {
                                JSONObject dataObject = new JSONObject(object.getString("data"));
                                JSONObject orderObject = new JSONObject(dataObject.getString("order"));
                                // State "0" keeps the screen open with an unpaid message, "1"
                                // reports paid and finishes, and any other state is ignored
                                // silently.
                                switch (orderObject.getString("orderState")) {
                                    case "0":
                                        //0-生成
                                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "订单未支付！");
                                        break;
                                    case "1":
                                        //1-已付款
                                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "订单已支付！");
                                        finish();
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(HomeDetailsPayDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * ***********************************************************************************
     * <p>
     * 订单生成但未支付时，查看订单支付结果
     * <p>
     * ***********************************************************************************
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, but both ids are still empty then, so the dialog
        // appears only after a create call has stored an order.
        if (!TextUtils.equals(orderid, "") && !TextUtils.equals(orderType, "")) {
            HomeDetailsPayDetailsFKDialog homeDetailsPayDetailsFKDialog = new HomeDetailsPayDetailsFKDialog(this, new HomeDetailsPayDetailsFKDialog.OnItemClickListener() {
                @Override
                public void onNoClick() {
                    ///支付遇到困难
                    orderid = "";
                    orderType = "";
                }

                @Override
                public void onOkClick() {
                    ///已支付
                    queryUnionPayOrder();
                    orderid = "";
                    orderType = "";
                }
            });
            homeDetailsPayDetailsFKDialog.show();
        }
    }

}
