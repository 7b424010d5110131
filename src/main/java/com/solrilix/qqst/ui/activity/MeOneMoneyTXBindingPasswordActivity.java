/*
 * Collects a six-digit wallet password from a custom on-screen keypad and sends it to one of two
 * wallet endpoints, chosen by the "type" intent extra. With type 1, setPassword sends the digits
 * as the wallet's protect id, stores the protect id from the reply in SPAccess, and opens
 * MeOneMoneyActivity. Any other type calls setTXPassword, which sets the withdrawal password and
 * reads that stored protect id back. A LoadingDialog is shown when a request starts and dismissed
 * in both the success and error callbacks. Requests run on the io scheduler, and their results are
 * handled on the main thread.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOneMoneyTxBindingPasswordBinding;
import com.solrilix.qqst.emtity.MeOneMoneyBean;
import com.solrilix.qqst.ui.dialog.LoadingDialog;
import com.solrilix.qqst.ui.view.PasswordEditText;
import com.solrilix.qqst.ui.view.PasswordKeyboard;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneMoneyTXBindingPasswordActivity extends BaseActivity {
    /**
     * Created once in onCreate and shared by both request methods, so each callback can dismiss
     * the dialog that the confirm button opened.
     */
    private LoadingDialog dialog;
    private ActivityMeOneMoneyTxBindingPasswordBinding binding;

    /**
     * Twelve keypad labels, read left to right in rows of three. onKeyClick branches on their
     * array positions (0 to 11), so reordering them changes which key deletes and which key is
     * rejected.
     */
    private static final String[] KEY = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "<<", "0", ","

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityMeOneMoneyTxBindingPasswordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // getIntExtra returns -1 when no type is passed, which selects the password-setting texts
        // rather than the wallet-opening ones.
        if (getIntent().getIntExtra("type", -1) == 1) {
            binding.tvPasswordInputTitle.setText("开通钱包");
            binding.tvPasswordInputContent.setText("请设置钱包安全保护密码");
        } else {
            binding.tvPasswordInputTitle.setText("密码设置");
            binding.tvPasswordInputContent.setText("请设置钱包安全支付密码");
        }

        // Must exist before initView wires the confirm button, which shows it.
        dialog = new LoadingDialog(this);

        binding.ivTitleReturn.setOnClickListener(view -> {
            finish();
        });

        initView();
    }

    private void initView() {

        binding.KeyboardViewPay.setKeyboardKeys(KEY);
        binding.KeyboardViewPay.setOnClickKeyboardListener(new PasswordKeyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 are digit keys and append their label; for example,
                // position 10 appends "0". Position 9 is the "<<" key and removes a character.
                // Position 11 is the "," key and only shows a prompt to enter digits.
                if (position < 11 && position != 9) {
                    binding.PayEditTextPay.add(value);
                } else if (position == 9) {
                    binding.PayEditTextPay.remove();
                } else if (position == 11) {
                    ToastUtil.setMsg(getApplication(), "请输入数字密码");
                }
            }
        });

        binding.PayEditTextPay.setOnInputFinishedListener(new PasswordEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputString) {

            }
        });

        binding.tvMeOneMoneyOk.setOnClickListener(view -> {
            // Only a length of exactly six submits. Shorter input shows the six-digit prompt, no
            // request is sent, and the dialog stays hidden.
            if (binding.PayEditTextPay.getText().length() == 6) {
                dialog.show();
                // The type extra is read again with the same -1 default, so this branch matches
                // the titles chosen in onCreate.
                if (getIntent().getIntExtra("type", -1) == 1) {
                    setPassword(binding.PayEditTextPay.getText());
                } else {
                    setTXPassword(binding.PayEditTextPay.getText());
                }
            } else {
                ToastUtil.setMsg(getApplication(), "请输入6位数字密码");
            }

        });

    }

    /**
     * Sends the digits as protectID with an empty withdrawPassword. walletType is "0" and the
     * remaining keys are empty strings, the same as in setTXPassword.
     */
    private void setPassword(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("protectID", str);
        map.put("withdrawPassword", "");
        map.put("walletType", "0");
        map.put("qqsT_Mark", "");
        map.put("wallet_Mark", "");
        map.put("message", "");
        map.put("timeSpan", "");

        DataManager.getApplyActivateWallet("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<MeOneMoneyBean>() {
                    @Override
                    public void onNext(MeOneMoneyBean meOneMoneyBean) {
                        dialog.dismiss();

                        // Here status is compared as a number, unlike the string check in
                        // setTXPassword. A 200 reply with null data only dismisses the dialog and
                        // leaves the screen open.
                        if (meOneMoneyBean.getStatus() == 200) {
                            if (meOneMoneyBean.getData() != null) {
                                // The protect id from the reply is saved so setTXPassword can send
                                // it later. This screen then opens MeOneMoneyActivity and finishes
                                // itself.
                                SPAccess.setSPString(Constant.user_protect_id, meOneMoneyBean.getData().getProtectID());
                                startActivity(new Intent(MeOneMoneyTXBindingPasswordActivity.this, MeOneMoneyActivity.class));
                                finish();
                            }

                        } else {
                            ToastUtil.setMsg(MeOneMoneyTXBindingPasswordActivity.this, meOneMoneyBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();
                        ToastUtil.setMsg(MeOneMoneyTXBindingPasswordActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Depends on a protect id already stored under Constant.user_protect_id and sends the digits
     * as withdrawPassword. On a "200" status the screen closes without opening another.
     */
    private void setTXPassword(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("protectID", SPAccess.getSPString(Constant.user_protect_id));
        map.put("withdrawPassword", str);
        map.put("walletType", "0");
        map.put("qqsT_Mark", "");
        map.put("wallet_Mark", "");
        map.put("message", "");
        map.put("timeSpan", "");

        DataManager.getSetWithdrawPassword("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        dialog.dismiss();

                        try {
                            // A body that is not JSON, or that lacks status or message, throws
                            // into the catch, which only prints the trace. The dialog has already
                            // been dismissed above.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getString("status").equals("200")) {
                                ToastUtil.setMsg(MeOneMoneyTXBindingPasswordActivity.this, "设置成功");
                                finish();
                            } else {
                                ToastUtil.setMsg(MeOneMoneyTXBindingPasswordActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog is dismissed first, so it does not stay on screen after a
                        // failed request.
                        dialog.dismiss();
                        ToastUtil.setMsg(MeOneMoneyTXBindingPasswordActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
