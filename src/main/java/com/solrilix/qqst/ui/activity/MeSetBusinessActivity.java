/*
 * Business settings page with a back arrow and a confirm button that only shows a "敬请期待" toast.
 * The binding is a local variable because only the two click listeners use it.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeSetBusinessBinding;
import com.solrilix.qqst.utils.ToastUtil;

public class MeSetBusinessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityMeSetBusinessBinding binding = ActivityMeSetBusinessBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());
        // Shows a toast only. Nothing is read, stored or sent here.
        binding.tvMySetBusinessOk.setOnClickListener(view -> ToastUtil.setMsg(MeSetBusinessActivity.this, "敬请期待"));
    }
}
