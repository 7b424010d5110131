/*
 * Recharge screen. It shows the stored avatar, nickname and UID, and lets the user pick one of
 * four preset amounts or type a custom one. The choice is kept in the money field. The pay button
 * validates it and passes it, with the caller's "bindUID" extra, to RechargePayDetailsActivity,
 * then closes. Two underlined links open the purchase record screen and FindReleaseShopActivity.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ActivityRechargeBinding;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

/**
 * 我的 - 充值
 */
public class RechargeActivity extends BaseActivity {
    /**
     * Amount as a string. "100", "200", "300" or "500" means that preset is selected; "0" means
     * the custom field is in use. With no tap at all, pay sends "100".
     */
    private String money = "100";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityRechargeBinding binding = ActivityRechargeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());

        // Profile header filled from stored user fields; the UID line is "UID:" plus the stored
        // id.
        binding.sdvMyOneMoneyUserImg.setImageURI(SPAccess.getSPString(Constant.user_head_portrait));
        binding.tvMyOneMoneyUserName.setText(SPAccess.getSPString(Constant.user_nick_name));
        binding.tvMyOneMoneyUserId.setText("UID:" + SPAccess.getSPString(Constant.user_id));

        // Each of the four preset handlers sets money, gives its own button shape_recharge_ok and
        // the other three shape_recharge_no, and clears the custom field. Adding a preset means
        // editing every handler, including the two custom-field listeners below.
        binding.tvRechargeYibai.setOnClickListener(view -> {
            money = "100";
            binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_ok));
            binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.etRechargeZidingyi.setText("");
        });
        binding.tvRechargeErbai.setOnClickListener(view -> {
            money = "200";
            binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_ok));
            binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.etRechargeZidingyi.setText("");
        });
        binding.tvRechargeSanbai.setOnClickListener(view -> {
            money = "300";
            binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_ok));
            binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.etRechargeZidingyi.setText("");
        });
        binding.tvRechargeWubai.setOnClickListener(view -> {
            money = "500";
            binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_ok));
            binding.etRechargeZidingyi.setText("");
        });
        // Only gaining focus switches to custom mode. Losing focus changes nothing, so money stays
        // "0" until a preset button is tapped.
        binding.etRechargeZidingyi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b) {
                    money = "0";
                    binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                    binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                    binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                    binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                }
            }
        });
        // Covers a tap on the field when it already has focus, where no focus change fires.
        binding.etRechargeZidingyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                money = "0";
                binding.tvRechargeYibai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                binding.tvRechargeErbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                binding.tvRechargeSanbai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
                binding.tvRechargeWubai.setBackground(getResources().getDrawable(R.drawable.shape_recharge_no));
            }
        });

        // setFlags replaces the whole paint flag set with the underline flag rather than adding to
        // it.
        binding.tvRechargeGmmx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvRechargeQysj.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvRechargeGmmx.setOnClickListener(view -> startActivity(new Intent(RechargeActivity.this, RechargeRecordActivity.class)));
        binding.tvRechargeQysj.setOnClickListener(view -> {
            Intent intent = new Intent(RechargeActivity.this, FindReleaseShopActivity.class);
            // Opens the shop screen with extra "type" set to "1".
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        binding.tvRechargeOk.setOnClickListener(view -> {
            // Custom mode. An empty or "0" entry gets the choose-amount prompt.
            if (money.equals("0")) {
                if (binding.etRechargeZidingyi.getText().toString().trim().equals("") ||
                        binding.etRechargeZidingyi.getText().toString().trim().equals("0")) {
                    ToastUtil.setMsg(RechargeActivity.this, "请选择充值金额");
                } else {
                    // The trimmed text must parse as a long. It passes only if it is a multiple of
                    // 100: "300" gives 300 % 100 = 0 and goes on, while "250" leaves 50 and shows
                    // the multiple-of-100 prompt.
                    if (Long.parseLong(binding.etRechargeZidingyi.getText().toString().trim()) % 100 == 0) {
                        Intent intent = new Intent(RechargeActivity.this, RechargePayDetailsActivity.class);
                        intent.putExtra("type", "购买代金券");
                        // Sends the trimmed text as typed, not the parsed number.
                        intent.putExtra("money", binding.etRechargeZidingyi.getText().toString().trim());
                        // Forwards the caller's "bindUID" extra. getStringExtra gives null if the
                        // caller did not set it.
                        intent.putExtra("bindUID", getIntent().getStringExtra("bindUID"));
                        startActivity(intent);
                        // Finishing after the start removes this screen from the back stack, so
                        // back from the payment screen skips it.
                        finish();
                    } else {
                        ToastUtil.setMsg(RechargeActivity.this, "请输入金额为100倍的整数");
                    }
                }
            } else {
                // Preset path: the stored preset string is sent without further checks, with the
                // same extras and finish as the custom path.
                Intent intent = new Intent(RechargeActivity.this, RechargePayDetailsActivity.class);
                intent.putExtra("type", "购买代金券");
                intent.putExtra("money", money);
                intent.putExtra("bindUID", getIntent().getStringExtra("bindUID"));
                startActivity(intent);
                finish();
            }
        });
    }
}
