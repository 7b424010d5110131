/*
 * Lets the user review and submit the real name, ID number, Alipay name and Alipay account for the
 * logged-in user. The four fields are pre-filled from intent extras and checked for blank input on
 * confirm. They are then sent through DataManager.getUpdateUserInfo, with the user id read from
 * SPAccess. The request runs on the io scheduler and its JSON reply is handled on the main thread.
 * A "200" status closes the screen; any other status shows the server's message.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOneMoneyTxBindingAlipayBinding;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneMoneyTXBindingAlipayActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag makes the system icons draw dark, so they stay visible on the
        // white status bar colour set just above.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        final ActivityMeOneMoneyTxBindingAlipayBinding binding = ActivityMeOneMoneyTxBindingAlipayBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // An extra missing from the intent gives null, which TextView shows as empty text. The
        // extra keys match the map keys sent back on confirm.
        binding.etBindingAlipayName.setText(getIntent().getStringExtra("realName"));
        binding.etBindingAlipaySfzh.setText(getIntent().getStringExtra("idCard"));
        binding.etBindingAlipayZfbName.setText(getIntent().getStringExtra("aliPayInfo"));
        binding.etBindingAlipayZfbHao.setText(getIntent().getStringExtra("aliPayID"));

        binding.ivTitleReturn.setOnClickListener(view -> {
            finish();
        });

        binding.tvBindingAlipayOk.setOnClickListener(view -> {
            // Fields are checked top to bottom, and only the first blank one is reported. Input
            // made only of spaces counts as blank because it is trimmed before the comparison.
            if (binding.etBindingAlipayName.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(this, "请输入真实姓名");
                return;
            }
            if (binding.etBindingAlipaySfzh.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(this, "请输入本人身份证号");
                return;
            }
            if (binding.etBindingAlipayZfbName.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(this, "请输入支付宝姓名");
                return;
            }
            if (binding.etBindingAlipayZfbHao.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(this, "请输入支付宝账号");
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", SPAccess.getSPString(Constant.user_id));
            map.put("realName", binding.etBindingAlipayName.getText().toString().trim());
            map.put("idCard", binding.etBindingAlipaySfzh.getText().toString().trim());
            // Bank card keys are sent as empty strings in the same map as the Alipay values.
            map.put("bankCardID", "");
            map.put("bankCardInfo", "");
            // The account field goes under aliPayID and the name field under aliPayInfo, the same
            // pairing used when the fields are pre-filled in onCreate.
            map.put("aliPayID", binding.etBindingAlipayZfbHao.getText().toString().trim());
            map.put("aliPayInfo", binding.etBindingAlipayZfbName.getText().toString().trim());

            DataManager.getUpdateUserInfo("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceSubscriber<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                // status is read as a string and compared to "200". A body that is
                                // not JSON, or that lacks status or message, throws into the
                                // catch, so the screen stays open and no toast appears.
                                if (jsonObject.getString("status").equals("200")) {
                                    ToastUtil.setMsg(MeOneMoneyTXBindingAlipayActivity.this, "修改成功");
                                    finish();
                                } else {
                                    ToastUtil.setMsg(MeOneMoneyTXBindingAlipayActivity.this, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Any error in the request shows the same generic busy message, and
                            // the entered values stay in the fields.
                            ToastUtil.setMsg(MeOneMoneyTXBindingAlipayActivity.this, "系统繁忙，请稍后再试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }
}
