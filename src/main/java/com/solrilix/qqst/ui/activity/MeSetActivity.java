/*
 * Settings screen. onCreate sets the switch from the stored "dxts" value and writes it back as "1"
 * or "0" whenever the switch is toggled. Row taps open the password, business, about, feedback,
 * account-cancellation, privacy and agreement screens. The logout text blanks the stored user
 * fields and closes the screen, and the app's version name is shown at the end of onCreate.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ActivityMeSetBinding;
import com.solrilix.qqst.utils.SPAccess;

/**
 * 设置
 * 我的 - 设置
 */
public class MeSetActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener or showVersionName runs, since they all read views
     * from it.
     */
    private ActivityMeSetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityMeSetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Only the exact string "1" turns the switch on; any other stored value leaves it off.
        // This runs before the change listener is attached below, so loading the state never
        // writes it back.
        if (TextUtils.equals(SPAccess.getSPString("dxts"), "1")) {
            binding.scHomeSetDxts.setChecked(true);
        } else {
            binding.scHomeSetDxts.setChecked(false);
        }

        binding.ivTitleReturn.setOnClickListener(view -> finish());
        binding.rlMySetModifyPassword.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, MeSetModifyPasswordActivity.class)));
        binding.rlMySetBusiness.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, MeSetBusinessActivity.class)));
        binding.rlMySetAbout.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, MeSetAboutActivity.class)));
        binding.rlMySetFeedback.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, MeSetFeedbackActivity.class)));
        binding.rlHomeSetAccountCancellation.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, MeSetAccountCancellationActivity.class)));
        binding.scHomeSetDxts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores "1" when checked and "0" otherwise. CompoundButton.setChecked only
                // notifies listeners when the state actually changes, so re-setting the same value
                // here does not call this method again.
                if (b) {
                    SPAccess.setSPString("dxts", "1");
                    binding.scHomeSetDxts.setChecked(true);
                } else {
                    SPAccess.setSPString("dxts", "0");
                    binding.scHomeSetDxts.setChecked(false);
                }
            }
        });
        // Blanks six stored user fields with empty strings and then just closes this screen,
        // without opening any other one.
        binding.tvMySetTuichudd.setOnClickListener(view -> {
            SPAccess.setSPString(Constant.user_id, "");
            SPAccess.setSPString(Constant.user_phone, "");
            SPAccess.setSPString(Constant.user_nick_name, "");
            SPAccess.setSPString(Constant.user_head_portrait, "");
            SPAccess.setSPString(Constant.user_token, "");
            SPAccess.setSPString(Constant.user_protect_id, ""); // 监护卡号
            finish();
        });
        binding.tvMyYstk.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, AdvertisingPrivacyPolicyActivity.class)));
        binding.tvMyFwxy.setOnClickListener(view -> startActivity(new Intent(MeSetActivity.this, AdvertisingServiceAgreementActivity.class)));
        showVersionName();
    }

    /**
     * 得到版本信息
     */
    private void showVersionName(){
        // Reads versionName from the installed package info of this app, flag 0, and prefixes it
        // with the label "版本：".
        try {
            PackageManager pManager = getPackageManager();
            PackageInfo packageInfo = pManager.getPackageInfo(getPackageName(), 0);
            binding.tvHomeSetBb.setText("版本：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version text is never set, and the stack trace is only
            // printed.
            e.printStackTrace();
        }
    }
}
