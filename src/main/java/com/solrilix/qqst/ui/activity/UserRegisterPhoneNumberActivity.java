package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityUserRegisterPhoneNumberBinding;

//微信登录后绑定手机号码
public class UserRegisterPhoneNumberActivity extends BaseActivity {

    private ActivityUserRegisterPhoneNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserRegisterPhoneNumberBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());
    }
}
