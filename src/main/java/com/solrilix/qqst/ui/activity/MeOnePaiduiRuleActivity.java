/*
 * Shows the queue rules and records the user's agreement in a stored preference, which
 * MeOnePaiduiMyQuanActivity checks before a ticket can be used. Two spans style parts of the rule
 * text, and the button's background shows whether agreement is already stored. A click sends a
 * user with no stored protect id to MeOneMoneyTXBindingPasswordActivity with type 1. Otherwise it
 * stores agreement, opens the ticket list and finishes.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ActivityMeOnePaiduiRuleBinding;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

public class MeOnePaiduiRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ActivityMeOnePaiduiRuleBinding binding = ActivityMeOnePaiduiRuleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });



        SpannableStringBuilder style = new SpannableStringBuilder(binding.tvMeOnePaiduiRuleContent.getText().toString());
        // The offsets index into the layout's rule text, end exclusive. Both ranges, 4 to 9 and 71
        // to 76, must move if that text changes, because setSpan throws when an end passes the
        // text length.
        style.setSpan(new TextViewSpan1(), 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前开后开
        style.setSpan(new TextViewSpan1(), 71, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前开后开
        binding.tvMeOnePaiduiRuleContent.setText(style);


        /**
         * 同意排队规则
         */
        if (TextUtils.equals(SPAccess.getSPString(Constant.paidui_rule), "")){
            // The background is picked from the preference once, at creation: one drawable when
            // the rules are not yet agreed to, the grey one after.
            binding.tvMeOnePaiduiRuleGuize.setBackground(getResources().getDrawable(R.drawable.shape_pub_button_yuan_bg));
        }else {
            binding.tvMeOnePaiduiRuleGuize.setBackground(getResources().getDrawable(R.drawable.shape_pub_button_yuan_hui_bg));
        }
        binding.tvMeOnePaiduiRuleGuize.setOnClickListener(v -> {

            // Agreement can be recorded only once user_protect_id holds a value. Until then, each
            // click opens the password-binding screen and nothing is stored.
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")){
                Intent intent = new Intent(MeOnePaiduiRuleActivity.this,MeOneMoneyTXBindingPasswordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }else {
                if (TextUtils.equals(SPAccess.getSPString(Constant.paidui_rule), "")){

                    binding.tvMeOnePaiduiRuleGuize.setBackground(getResources().getDrawable(R.drawable.shape_pub_button_yuan_hui_bg));
                    // Any non-empty value counts as agreed, since every check here only compares
                    // the stored value with the empty string.
                    SPAccess.setSPString(Constant.paidui_rule,"yty");
                    startActivity(new Intent(MeOnePaiduiRuleActivity.this,MeOnePaiduiMyQuanActivity.class));
                    finish();

                }else {
                    // When the rules are already agreed to, the click only shows a toast and does
                    // not navigate.
                    ToastUtil.setMsg(MeOnePaiduiRuleActivity.this,"已同意");
                }
            }
        });

    }

    /**
     * Span used only for looks: it draws its text black and fake-bold, and its onClick does
     * nothing.
     */
    private class TextViewSpan1 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds){
            ds.setColor(getResources().getColor(R.color.color_000000));  //设置文字颜色
            ds.setFakeBoldText(true);
        }
        @Override
        public void onClick(View widget) {

        }
    }
}
