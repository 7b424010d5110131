/*
 * Password-change page with a back arrow and a confirm button that always shows the "修改失败" toast.
 * No input fields are read in this code.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeSetModifyPasswordBinding;
import com.solrilix.qqst.utils.ToastUtil;

public class MeSetModifyPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityMeSetModifyPasswordBinding binding = ActivityMeSetModifyPasswordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());
        // Shows the same toast on every tap, whatever the fields contain.
        binding.tvMySetModpassOk.setOnClickListener(view -> ToastUtil.setMsg(MeSetModifyPasswordActivity.this, "修改失败"));
    }
}
