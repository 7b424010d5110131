/*
 * Shows a phone top-up page where the user picks a carrier tile and an amount tile, types a phone
 * number and taps pay. Each tile click handler restyles its whole group so only the tapped tile
 * looks selected, and the amount handlers also store their amount in the Balance field. The pay
 * handler checks the number, opens MeOneHuafeiDialog with it, and the dialog's callback starts
 * RechargePayDetailsActivity with the type, the current Balance and the phone number.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeOneHuafeiBinding;
import com.solrilix.qqst.ui.dialog.MeOneHuafeiDialog;
import com.solrilix.qqst.utils.ToastUtil;

public class MeOneHuafeiActivity extends BaseActivity {

    /**
     * Amount sent to the details page, held as a string. It starts at "100", the same value the Yb
     * handler sets, so paying without tapping any amount tile still sends "100". Each amount
     * handler overwrites it, and it is read only when the dialog callback runs.
     */
    String Balance = "100";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white at alpha 0; the next line switches the status bar icons to
        // the dark style so they stay visible on the white bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The binding is a local that every lambda below captures, so all views are reached
        // through it rather than through a field.
        ActivityMeOneHuafeiBinding binding = ActivityMeOneHuafeiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v->{
            finish();
        });

        //备注
        binding.tvMeOneHuafeiWxtsYi.setText(Html.fromHtml("1、充值时间：付款后系统自动充值一般<font color='#FF0000'><b>1-48小时到帐；月初月末充值高峰，到帐时间可能会延长；" +
                "</b></font>如未到账，及时联系我们。"));

        // Carrier tiles: each of the three handlers gives the tapped tile the ok background with
        // black text and the other two the no background with grey text. The choice lives only in
        // these styles, and no field records it, so it is not among the extras sent on payment.
        binding.tvMeOneHuafeiZgyd.setOnClickListener(v->{
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_999999));
        });

        binding.tvMeOneHuafeiZglt.setOnClickListener(v->{
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_999999));
        });

        binding.tvMeOneHuafeiZgdx.setOnClickListener(v->{
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_000000));
        });


        // Amount tiles use the same pattern over five views: the tapped one gets the ok background
        // and black text, the other four get the no background and grey text, and Balance takes
        // the tile's amount. Tapping Eb, for example, leaves Balance at "200" until another amount
        // tile is tapped. A new tile has to be added to the reset list in every one of these
        // handlers, or it can stay highlighted next to the new choice.
        binding.tvMeOneHuafeiYb.setOnClickListener(v->{
            Balance = "100";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
        });

        binding.tvMeOneHuafeiEb.setOnClickListener(v->{
            Balance = "200";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
        });

        binding.tvMeOneHuafeiSb.setOnClickListener(v->{
            Balance = "300";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
        });

        binding.tvMeOneHuafeiWb.setOnClickListener(v->{
            Balance = "500";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
        });

        // Largest option; the "1000" it writes is passed unchanged as the money extra.
        binding.tvMeOneHuafeiYq.setOnClickListener(v->{
            Balance = "1000";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_000000));
        });
        binding.tvMeOneHuafeiFukuan.setOnClickListener(v->{
            // The field text is read again on each tap; an empty field shows the enter-number
            // prompt and goes no further.
            if (binding.etMeOneHuafeiPhone.getText().toString().length()==0){
                ToastUtil.setMsg(MeOneHuafeiActivity.this,"请输入手机号");
            }else if (binding.etMeOneHuafeiPhone.getText().toString().length()!=11){
                ToastUtil.setMsg(MeOneHuafeiActivity.this,"手机号输入有误");
            }else {
                // The number is handed to the dialog; this page navigates only if the dialog calls
                // onClick on the listener passed here.
                new MeOneHuafeiDialog(this, binding.etMeOneHuafeiPhone.getText().toString(), new MeOneHuafeiDialog.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        // The receiving activity must read the same keys: "type", "money" and
                        // "phone". Type is a fixed label, and money is whatever Balance holds when
                        // the callback runs.
                        Intent intent = new Intent(MeOneHuafeiActivity.this,RechargePayDetailsActivity.class);
                        intent.putExtra("type","充话费");
                        intent.putExtra("money",Balance);
                        // The phone is read from the field again inside the callback, not taken
                        // from the value given to the dialog, so it reflects the field's content
                        // at that moment.
                        intent.putExtra("phone",binding.etMeOneHuafeiPhone.getText().toString());
                        startActivity(intent);
                    }
                }).show();
            }
        });

    }
}
