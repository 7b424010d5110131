/*
 * Lets the user pay a typed amount to a merchant whose logo, name and ID come from the launching
 * intent. onCreate builds the screen, sets MeOneMoneyTXInputFilter on the amount field and wires
 * the confirm button. A tap with an accepted amount posts a payment through DataManager, and the
 * reply either shows a success toast and closes the screen or shows the server's message. Each
 * request is added to the shared CompositeDisposable, which onDestroy clears so replies arriving
 * after the screen is gone are not delivered.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOneMoneyFkBinding;
import com.solrilix.qqst.utils.MeOneMoneyTXInputFilter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneMoneyFKActivity extends BaseActivity {
    /**
     * Holds every payment request started from this screen so that onDestroy can dispose them all
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F7F7F7), 0);
        // The light-status-bar flag asks for dark status-bar icons, which suits the light color
        // set on the line above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityMeOneMoneyFkBinding binding = ActivityMeOneMoneyFkBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // setFilters replaces the whole filter array, so this filter becomes the field's only
        // input filter.
        InputFilter[] filters = {new MeOneMoneyTXInputFilter()};
        binding.etMyOneMoneyTxje.setFilters(filters);
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        // The logo URL, the merchant name and, later, merchantID are all read from the launching
        // intent, so callers must supply them under these keys.
        binding.sdvMeUserImg.setImageURI(getIntent().getStringExtra("logoUrl"));
        binding.tvMeOneMoneyFkName.setText(getIntent().getStringExtra("merchantName"));

        binding.tvMyOneMoneyOk.setOnClickListener(v -> {
            // Only the exact trimmed strings "", "0", "0.", "0.0" and "0.00" are rejected; for
            // example "0.5" passes and is sent as typed, since the text is never parsed as a
            // number here.
            if (!binding.etMyOneMoneyTxje.getText().toString().trim().equals("") &&
                    !binding.etMyOneMoneyTxje.getText().toString().trim().equals("0") &&
                    !binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.") &&
                    !binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.0") &&
                    !binding.etMyOneMoneyTxje.getText().toString().trim().equals("0.00")){

                HashMap<String, String> datas = new HashMap<>();
                // The same stored user id is sent both in the body and as the third argument of
                // the request.
                datas.put("uid", SPAccess.getSPString(Constant.user_id));
                datas.put("merchantID", getIntent().getStringExtra("merchantID"));
                datas.put("payment", binding.etMyOneMoneyTxje.getText().toString().trim());
                datas.put("message", "");
                datas.put("remark", "");
                datas.put("timeSpan", "");
                // The request runs on the io scheduler and results come back on the main thread,
                // so the toasts and finish() below run on the UI thread. The button stays disabled
                // until the reply, so a second tap cannot send the payment again.
                binding.tvMyOneMoneyOk.setEnabled(false);
                disposables.add(DataManager.getPayMerchantQQSTMoney("123", "123",
                        SPAccess.getSPString(Constant.user_id), "1.0", datas)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // The button is enabled again before parsing, so it is usable
                                // afterwards whether the reply succeeds, reports an error or fails
                                // to parse.
                                binding.tvMyOneMoneyOk.setEnabled(true);
                                try {
                                    // status is compared as the string "200"; a body that is not
                                    // JSON or lacks the key throws into the catch, which shows the
                                    // generic busy toast.
                                    JSONObject json = new JSONObject(responseBody.string());
                                    if (json.getString("status").equals("200")) {
                                        ToastUtil.setMsg(MeOneMoneyFKActivity.this, "支付成功");
                                        finish();
                                    } else {
                                        ToastUtil.setMsg(MeOneMoneyFKActivity.this, json.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.setMsg(MeOneMoneyFKActivity.this, "系统繁忙，请稍后再试");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // A network or server error also enables the button again, so the
                                // user can retry.
                                binding.tvMyOneMoneyOk.setEnabled(true);
                                ToastUtil.setMsg(MeOneMoneyFKActivity.this, "系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }else {
                Toast.makeText(this, "请输入付款金额", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending requests, so their callbacks no longer touch the binding
        // or call finish on a destroyed activity.
        disposables.clear();
    }
}
