/*
 * Builds a phone-credit top-up form: a notice with a highlighted warning, three carrier labels,
 * five amount labels and a pay button. Each label's click handler restyles its whole group so that
 * the tapped label looks chosen and the others do not. The amount handlers also store the amount
 * in Balance. The pay handler checks the phone field and opens MeOneHuafeiDialog with the number.
 * Only when the dialog reports a click does it start RechargePayDetailsActivity, passing the
 * recharge type, the stored amount and the phone as extras.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.databinding.FragmentRechargeHfBinding;
import com.solrilix.qqst.ui.activity.RechargePayDetailsActivity;
import com.solrilix.qqst.ui.dialog.MeOneHuafeiDialog;
import com.solrilix.qqst.utils.ToastUtil;

/**
 * 话费充值
 */
public class RechargeHFFragment extends BaseFragment {
    /**
     * Amount of the last chosen option as text, one of "100", "200", "300", "500" or "1000". It
     * starts at "100", so paying without ever tapping an amount sends 100. It is read only when
     * the dialog callback fires, so the value sent is whatever was chosen last before that click,
     * not when the dialog was opened.
     */
    String Balance = "100";
    /**
     * Every listener here is a lambda that captures the local binding, so it acts on the views of
     * this one inflation. The method returns that binding's root after all listeners are attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRechargeHfBinding binding = FragmentRechargeHfBinding.inflate(inflater, container, false);

        //充值须知
        binding.tvMeOneHuafeiWxtsYi.setText(Html.fromHtml("1、充值时间：付款后系统自动充值一般" +
                "<font color='#FF0000'><b>1-48小时到帐；月初月末充值高峰，到帐时间可能会延长；</b></font>" +
                "如未到账，及时联系我们。"));
        // 选择运营商 - 中国移动
        binding.tvMeOneHuafeiZgyd.setOnClickListener(v -> {
            // Chosen style is the ok background with black text, and the other two labels get the
            // no background with grey text. The three carrier handlers differ only in which label
            // gets the ok style. None of them stores the choice in a field, so the carrier is not
            // among the extras sent on payment.
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_999999));
        });
        // 选择运营商 - 中国联通
        binding.tvMeOneHuafeiZglt.setOnClickListener(v -> {
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_999999));
        });
        // 选择运营商 - 中国电信
        binding.tvMeOneHuafeiZgdx.setOnClickListener(v -> {
            binding.tvMeOneHuafeiZgyd.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZgyd.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZglt.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiZglt.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiZgdx.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiZgdx.setTextColor(getResources().getColor(R.color.color_000000));
        });

        // 选择充值金额 - 100元
        binding.tvMeOneHuafeiYb.setOnClickListener(v -> {
            // Each amount handler writes Balance first, then restyles all five labels: the tapped
            // one gets ok/black and the other four get no/grey. Adding an amount therefore needs a
            // new handler plus one more restyle pair in each of the existing five handlers.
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
        // 选择充值金额 - 200元
        binding.tvMeOneHuafeiEb.setOnClickListener(v -> {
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
        // 选择充值金额 - 300元
        binding.tvMeOneHuafeiSb.setOnClickListener(v -> {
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
        // 选择充值金额 - 500元
        binding.tvMeOneHuafeiWb.setOnClickListener(v -> {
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
        // 选择充值金额 - 1000元
        binding.tvMeOneHuafeiYq.setOnClickListener(v -> {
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
        // 选择充值 - 付款
        binding.tvMeOneHuafeiFukuan.setOnClickListener(v -> {
            // Only the character count of the raw text is checked. An empty field shows the first
            // message, and any length other than 11 shows the second; for example, a 10-character
            // entry reports a wrong number. Any eleven characters pass, digits or not.
            if(binding.etMeOneHuafeiPhone.getText().toString().length() == 0){
                ToastUtil.setMsg(getContext() , "请输入手机号");
            }else if(binding.etMeOneHuafeiPhone.getText().toString().length() != 11){
                ToastUtil.setMsg(getContext() , "手机号输入有误");
            }else{
                // The activity is started only from this dialog's onClick callback; no other path
                // here starts it. The callback reads the phone field again instead of reusing the
                // string given to the dialog, so it sends whatever the field holds at that moment.
                MeOneHuafeiDialog dialog = new MeOneHuafeiDialog(getContext(), binding.etMeOneHuafeiPhone.getText().toString(), new MeOneHuafeiDialog.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        //跳转充值详情界面
                        startActivity(new Intent(getContext() , RechargePayDetailsActivity.class)
                                .putExtra("type" , "充话费")
                                .putExtra("money" , Balance)
                                .putExtra("phone" , binding.etMeOneHuafeiPhone.getText().toString())
                        );
                    }
                });
                dialog.show();
            }
        });
        return binding.getRoot();
    }
}
