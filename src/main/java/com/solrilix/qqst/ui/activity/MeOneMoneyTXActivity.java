/*
 * Withdrawal screen. onResume fetches the user's profile, fills realName, idCard, aliPayInfo and
 * aliPayID, and marks the Alipay row as bound. Those fields are forwarded when the row is tapped,
 * and because onResume runs again on return, they refresh after the user comes back. Confirm runs
 * local checks and then sends an apply request without a password. Reply code "1001" opens the
 * password screen with type 2, and "1000" opens a password dialog whose entry goes to txPassword,
 * which sends the same request again with the password. All requests share the CompositeDisposable
 * that onDestroy clears.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOneMoneyTxBinding;
import com.solrilix.qqst.emtity.MeOneMoneyTXBean;
import com.solrilix.qqst.ui.dialog.MeOneMoneyTXPasswordDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneMoneyTXActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityMeOneMoneyTxBinding binding;
    /**
     * These start as empty strings and are overwritten only by a profile reply whose aliPayID and
     * aliPayInfo are both non-null; they are forwarded unchanged as extras.
     */
    private String realName="",idCard="",aliPayInfo="",aliPayID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityMeOneMoneyTxBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        // A tap made before the profile reply arrives forwards the initial empty values.
        binding.llMyOneMoneyBindingAlipay.setOnClickListener(v -> {
            Intent intent = new Intent(MeOneMoneyTXActivity.this, MeOneMoneyTXBindingAlipayActivity.class);
            intent.putExtra("realName", realName);
            intent.putExtra("idCard", idCard);
            intent.putExtra("aliPayInfo", aliPayInfo);
            intent.putExtra("aliPayID", aliPayID);
            startActivity(intent);
        });

        binding.tvMyOneMoneyOk.setOnClickListener(view -> {
            // The bound state is read from the label text: while it still reads 绑定支付宝 the
            // withdrawal is refused, and onResume changes it only when aliPayID is non-empty.
            if (binding.tvMyOneMoneyZhifubao.getText().toString().trim().equals("绑定支付宝")) {
                ToastUtil.setMsg(MeOneMoneyTXActivity.this, "请绑定支付宝");
            } else if (binding.etMyOneMoneyTxje.getText().toString().trim().equals("") ||
                    binding.etMyOneMoneyTxje.getText().toString().trim().equals("0") ||
                    binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.") ||
                    binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.0") ||
                    binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.00") ||
                    binding.etMyOneMoneyTxje.getText().toString().trim().equals(".")) {
                ToastUtil.setMsg(MeOneMoneyTXActivity.this, "请输入提现金额");
            } else if (Double.parseDouble(binding.etMyOneMoneyTxje.getText().toString().trim()) < 100) {
                ToastUtil.setMsg(MeOneMoneyTXActivity.this, "提现金额小于100元，无法提现");
            } else {
                HashMap<String, String> datas = new HashMap<>();
                datas.put("uid", SPAccess.getSPString(Constant.user_id));
                datas.put("protectID", SPAccess.getSPString(Constant.user_protect_id));
                datas.put("withdrawType", "0");
                datas.put("withdrawCount", binding.etMyOneMoneyTxje.getText().toString().trim());
                // The first request goes without a password; the data.code in its reply chooses
                // the next step.
                datas.put("withdrawPassword", "");
                disposables.add(DataManager.getApplyWithdrawMoney("123", "123", SPAccess.getSPString(Constant.user_id),
                        "1.0", datas)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    JSONObject json = new JSONObject(responseBody.string());
                                    if (json.getString("status").equals("200")) {
                                        JSONObject data = json.getJSONObject("data");
                                        // The code is compared as a string. "1001" opens
                                        // MeOneMoneyTXBindingPasswordActivity with type 2, "1000"
                                        // opens the password dialog, and any other code shows
                                        // data.msg.
                                        if (data.getString("code").equals("1001")) {
                                            Intent intent = new Intent(MeOneMoneyTXActivity.this, MeOneMoneyTXBindingPasswordActivity.class);
                                            intent.putExtra("type", 2);
                                            startActivity(intent);
                                        } else if (data.getString("code").equals("1000")) {
                                            // The dialog's callback hands the typed password to
                                            // txPassword, which sends the actual withdrawal.
                                            new MeOneMoneyTXPasswordDialog(MeOneMoneyTXActivity.this, new MeOneMoneyTXPasswordDialog.OnItemClickListener() {
                                                @Override
                                                public void onClick(String password) {
                                                    txPassword(password);
                                                }
                                            }).show();
                                        } else {
                                            ToastUtil.setMsg(MeOneMoneyTXActivity.this, data.getString("msg"));
                                        }
                                    } else {
                                        ToastUtil.setMsg(MeOneMoneyTXActivity.this, json.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.setMsg(MeOneMoneyTXActivity.this, "系统繁忙，请稍后再试");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                ToastUtil.setMsg(MeOneMoneyTXActivity.this, "系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        });
    }

    /**
     * Builds the same body as the first request, but reads the amount from the field again at call
     * time rather than reusing the value sent before. A status of "200" closes the screen;
     * anything else shows the server message and leaves the screen open for another try.
     */
    final void txPassword(String password){
        HashMap<String, String> datas = new HashMap<>();
        datas.put("uid", SPAccess.getSPString(Constant.user_id));
        datas.put("protectID", SPAccess.getSPString(Constant.user_protect_id));
        datas.put("withdrawType", "0");
        datas.put("withdrawCount", binding.etMyOneMoneyTxje.getText().toString().trim());
        datas.put("withdrawPassword", password);
        disposables.add(DataManager.getApplyWithdrawMoney("123", "123", SPAccess.getSPString(Constant.user_id),
                "1.0", datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.getString("status").equals("200")) {
                                ToastUtil.setMsg(MeOneMoneyTXActivity.this, "提现成功");
                                finish();
                            } else {
                                ToastUtil.setMsg(MeOneMoneyTXActivity.this, json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.setMsg(MeOneMoneyTXActivity.this, "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(MeOneMoneyTXActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> datas = new HashMap<>();
        datas.put("queryUid", SPAccess.getSPString(Constant.user_id));
        // Here the API version travels inside the map, whereas the other requests pass "1.0" as a
        // separate argument.
        datas.put("api-version", "1.0");
        disposables.add(DataManager.getUserInfoByUID("123", "123", datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneMoneyTXBean>() {
                    @Override
                    public void onNext(MeOneMoneyTXBean s) {
                        if (s.getStatus() == 200) {
                            // Both aliPayID and aliPayInfo must be non-null before any field is
                            // overwritten; otherwise the previous values and label stay as they
                            // were.
                            if (s.getData() != null && s.getData().getAliPayID() != null && s.getData().getAliPayInfo() != null){
                                realName = (String) s.getData().getRealName();
                                idCard = (String) s.getData().getIdCard();
                                aliPayInfo = (String) s.getData().getAliPayInfo();
                                aliPayID = (String) s.getData().getAliPayID();
                                // A non-null but empty aliPayID still fills the fields but leaves
                                // the label unchanged, so confirm keeps refusing the withdrawal.
                                if (((String) s.getData().getAliPayID()).length() != 0) {
                                    binding.tvMyOneMoneyZhifubao.setText("已绑定");
                                }
                            }
                        } else {
                            ToastUtil.setMsg(MeOneMoneyTXActivity.this, s.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(MeOneMoneyTXActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending profile and withdrawal requests so that none of their callbacks run
        // after the activity is destroyed.
        disposables.clear();
    }
}
