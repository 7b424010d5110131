/*
 * Gender and birthday step. Tapping either gender row records "1" or "2" and swaps which row is
 * highlighted. The birthday row opens a DatePickerDialog seeded from the date text on screen, and
 * the picked date is written back into that text. The confirm button forwards the incoming extras
 * plus gender and the birthday text to UserRegisterInterestActivity, then closes this screen.
 */
package com.solrilix.qqst.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityUserRegisterSexBinding;

/**
 * 注册：选择性别和生日。gender "0" 未选，"1" 男，"2" 女；生日 yyyy-MM-dd，默认是布局里的 1995-01-01。
 */
public class UserRegisterSexActivity extends BaseActivity {

    private ActivityUserRegisterSexBinding binding;

    /**
     * Stays "0" if neither row is tapped, since confirming does not require a choice.
     */
    private String gender = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityUserRegisterSexBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.llUserRegisterNan.setOnClickListener(v -> setGender("1"));
        binding.llUserRegisterNv.setOnClickListener(v -> setGender("2"));

        binding.rlUserRegisterBirthday.setOnClickListener(v -> {
            // The picker is seeded by parsing the shown text, so that text must stay in
            // year-month-day form with hyphens for the split and parseInt calls to work.
            String[] date = binding.tvUserRegisterContent.getText().toString().split("-");
            // DatePickerDialog months are zero-based, so the seed subtracts 1 and the callback
            // adds 1. For example, 1995-01-01 opens on month 0, and picking March 5 writes
            // 1995-03-05.
            new DatePickerDialog(this, (view, year, month, day) ->
                    binding.tvUserRegisterContent.setText(String.format("%04d-%02d-%02d", year, month + 1, day)),
                    Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
        });

        binding.tvTvUserRegisterOk.setOnClickListener(v -> {
            Intent intent = new Intent(UserRegisterSexActivity.this, UserRegisterInterestActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("gender", gender);
            // The birthday is read from the displayed text, so the layout's default is sent if the
            // dialog is never used.
            intent.putExtra("birthday", binding.tvUserRegisterContent.getText().toString());
            startActivity(intent);
            finish();
        });
    }

    private void setGender(String value) {
        gender = value;
        // Any value other than "1" is styled as the second option selected.
        boolean nan = value.equals("1");
        binding.llUserRegisterNan.setBackgroundResource(nan ? R.drawable.la_shape_button : R.drawable.la_shape_input);
        binding.llUserRegisterNv.setBackgroundResource(nan ? R.drawable.la_shape_input : R.drawable.la_shape_button);
        binding.tvUserRegisterNan.setTextColor(getResources().getColor(nan ? R.color.color_FFFFFF : R.color.color_333333));
        binding.tvUserRegisterNv.setTextColor(getResources().getColor(nan ? R.color.color_333333 : R.color.color_FFFFFF));
    }
}
