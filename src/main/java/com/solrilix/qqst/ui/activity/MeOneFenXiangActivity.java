/*
 * Plain screen that shows its layout under a white status bar with dark icons and offers only a
 * return button, which finishes the activity.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeOneFenxiangBinding;

public class MeOneFenXiangActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // View binding inflates the layout; the return icon is the only view given behavior here.
        ActivityMeOneFenxiangBinding binding = ActivityMeOneFenxiangBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

    }
}
