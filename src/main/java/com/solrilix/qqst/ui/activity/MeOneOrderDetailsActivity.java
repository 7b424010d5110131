/*
 * Fills an order-detail screen entirely from Intent extras: merchant logo, names, amount and use
 * time, a QR code that encodes the order number, the coupon count, the validity date and a state
 * label. Nothing is fetched here; tapping the merchant row opens HomeDetailsActivity with the "id"
 * extra.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeOneOrderDetailsBinding;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MeOneOrderDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF),0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白色任务栏黑色字体
        ActivityMeOneOrderDetailsBinding binding = ActivityMeOneOrderDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v-> finish());

        binding.sdvMeOneOrderImg.setImageURI(getIntent().getStringExtra("sjlogo"));
        binding.tvMeOneOrderSjmc.setText(getIntent().getStringExtra("sjname"));
        binding.tvMeOneOrderTcmc.setText(getIntent().getStringExtra("tcname"));
        binding.tvMeOneOrderJe.setText("￥"+getIntent().getStringExtra("jine"));
        binding.tvMeOneOrderTime.setText("使用时间："+getIntent().getStringExtra("sytime"));

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // Encodes the order number "ddh" as a 280 by 280 bitmap with the app logo, decoded just
        // above, drawn into it.
        Bitmap bitmap = CodeCreator.createQRCode(getIntent().getStringExtra("ddh"), 280, 280, logo);
        binding.ivMeOneOrderErweima.setImageBitmap(bitmap);

        // Only order state "2" shows the overlay view on top of the QR code; any other value,
        // including a missing extra, hides it.
        if (TextUtils.equals(getIntent().getStringExtra("orderstate"),"2")){
            binding.ivMeOneOrderErweimasx.setVisibility(View.VISIBLE);
        }else {
            binding.ivMeOneOrderErweimasx.setVisibility(View.GONE);
        }

        binding.tvMeOneOrderQmxx.setText("券码信息（"+getIntent().getIntExtra("sl",0)+"张）");
        binding.tvMeOneOrderYxq.setText("有效期："+getIntent().getStringExtra("yxq"));

        // Order numbers longer than 5 characters get a space after every 4 characters, so
        // "1234567890" becomes "1234 5678 90". A length that is a multiple of 4 also ends in a
        // space: "12345678" gives "1234 5678 ". Numbers of 5 or fewer characters are shown
        // unchanged.
        if (getIntent().getStringExtra("ddh").length() > 5){//隔4个号码加一个空格
            binding.tvMeOneOrderDdh.setText(getIntent().getStringExtra("ddh").replaceAll("(.{4})","$1 "));
        }else {
            binding.tvMeOneOrderDdh.setText(getIntent().getStringExtra("ddh"));
        }

        // A state other than "1", "2" or "3" matches no case and leaves the label with the text
        // from the layout.
        switch (getIntent().getStringExtra("orderstate")){
            case "1"://待使用
                binding.tvMeOneOrderZt.setText("待使用");
                break;
            case "2"://已使用
                binding.tvMeOneOrderZt.setText("已使用");
                break;
            case "3"://退款\售后
                binding.tvMeOneOrderZt.setText("退款/售后");
                break;
        }

        binding.llMeOneOrderShangjia.setOnClickListener(v->{
            startActivity(new Intent(this, HomeDetailsActivity.class).putExtra("id",getIntent().getStringExtra("id")));
        });
    }
}
