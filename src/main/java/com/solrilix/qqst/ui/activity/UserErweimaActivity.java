/*
 * Shows the logged-in user's QR code and nickname. The code is a 230 by 230 image that encodes the
 * stored user id, with the app logo drawn in its center.
 */
package com.solrilix.qqst.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ActivityUserErweimaBinding;
import com.solrilix.qqst.utils.SPAccess;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class UserErweimaActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityUserErweimaBinding binding = ActivityUserErweimaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // The QR content is the stored user id string, and the size is 230 by 230 pixels.
        Bitmap mBitmap = CodeCreator.createQRCode(SPAccess.getSPString(Constant.user_id), 230, 230, logoBitmap);
        binding.ivMeOneMoneyErweima.setImageBitmap(mBitmap);
        binding.ivMeOneMoneyName.setText(SPAccess.getSPString(Constant.user_nick_name));
    }
}
