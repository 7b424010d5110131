/*
 * Phone step of registration: validates the typed number, then starts UserRegisterSexActivity. It
 * passes along every extra this screen received plus phoneNumber, and closes itself so only the
 * current step stays on the back stack.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityUserRegisterPhoneNumberBinding;
import com.solrilix.qqst.utils.ToastUtil;

/**
 * 微信未注册用户绑定手机号（注册第一步）。收到 wxUID、nickname、headimgurl，连同手机号一路带到
 * 性别生日、兴趣、头像昵称三页，最后一页注册。
 */
public class UserRegisterPhoneNumberActivity extends BaseActivity {

    private ActivityUserRegisterPhoneNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityUserRegisterPhoneNumberBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        binding.tvLoginOk.setOnClickListener(v -> {
            // Trimmed so that surrounding spaces neither count toward the length nor get
            // forwarded.
            String phone = binding.etLoginPhone.getText().toString().trim();
            if (TextUtils.equals(phone, "")) {
                ToastUtil.setMsg(UserRegisterPhoneNumberActivity.this, "请输入手机号");
            } else if (phone.length() != 11) {
                ToastUtil.setMsg(UserRegisterPhoneNumberActivity.this, "手机号输入有误");
            } else {
                Intent intent = new Intent(UserRegisterPhoneNumberActivity.this, UserRegisterSexActivity.class);
                // putExtras(Intent) copies all incoming extras, which carries wxUID, nickname and
                // headimgurl on to the later steps.
                intent.putExtras(getIntent());
                intent.putExtra("phoneNumber", phone);
                startActivity(intent);
                finish();
            }
        });
    }
}
