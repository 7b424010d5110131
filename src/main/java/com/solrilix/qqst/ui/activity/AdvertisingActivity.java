/*
 * Shows a splash screen with a three-second skip countdown, then opens MainActivity and closes
 * itself. On first launch the countdown waits until the agreement dialog reports acceptance, which
 * is saved in shared preferences so later launches go straight to the timer. The timer field is
 * shared by startTime, toMain and onDestroy. Both exits cancel it first, so a tap and the
 * countdown's end can't each start MainActivity.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ActivityAdvertisingBinding;
import com.solrilix.qqst.ui.dialog.AdvertisingAgreementDialog;
import com.solrilix.qqst.utils.SPAccess;

// 启动广告页：首次启动先同意用户协议，倒计时结束或点击跳过进入首页
public class AdvertisingActivity extends BaseActivity {
    private ActivityAdvertisingBinding binding;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, null);
        binding = ActivityAdvertisingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The skip label can be tapped from the start; toMain handles a timer that hasn't been
        // created yet.
        binding.tvAdvertisingTime.setOnClickListener(v -> toMain());
        // An empty stored value means acceptance hasn't been recorded. Only type 4 writes "1" and
        // starts the countdown; types 1 and 2 open the policy pages, and any other type does
        // nothing here.
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_agreement), "")) {
            new AdvertisingAgreementDialog(this, type -> {
                if (type == 1) {
                    startActivity(new Intent(AdvertisingActivity.this, AdvertisingPrivacyPolicyActivity.class));
                } else if (type == 2) {
                    startActivity(new Intent(AdvertisingActivity.this, AdvertisingServiceAgreementActivity.class));
                } else if (type == 4) {
                    SPAccess.setSPString(Constant.user_agreement, "1");
                    startTime();
                }
            }).show();
        } else {
            startTime();
        }
    }

    //倒计时3秒
    private void startTime() {
        binding.tvAdvertisingTime.setText("跳过 3");
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds up, so 2999 ms shows 3 and 1001 ms shows 2,
                // and the label never reads 0 while time remains.
                binding.tvAdvertisingTime.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    private void toMain() {
        if (timer != null) {
            timer.cancel();
        }
        startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
