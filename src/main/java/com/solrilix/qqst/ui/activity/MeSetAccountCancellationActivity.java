/*
 * Shows the account cancellation screen as laid out, with a white status bar and a back arrow that
 * closes it; nothing here sends a request or touches a stored value.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeSetAccountCancellationBinding;

public class MeSetAccountCancellationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ActivityMeSetAccountCancellationBinding binding = ActivityMeSetAccountCancellationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The back arrow only finishes this activity, returning to whichever screen opened it.
        binding.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });
    }
}
