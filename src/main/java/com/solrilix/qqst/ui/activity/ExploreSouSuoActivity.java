/*
 * Takes a search text and opens a results screen with it, passing the trimmed text as the
 * "content" extra. A "type" extra of "1" leads to ExploreSouSuoVideoActivity and anything else to
 * WaterfallHomeSouSuoActivity. The screen finishes itself after forwarding, so going back skips
 * it. The clear button shows only while the field holds text.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityExploreSousuoBinding;
import com.solrilix.qqst.utils.ToastUtil;

public class ExploreSouSuoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ActivityExploreSousuoBinding binding = ActivityExploreSousuoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });

        binding.etSousuoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when the clear button sets the text to "", so the button hides
                // itself after a tap.
                if (s.toString().length() == 0) {
                    binding.etSousuoContentDel.setVisibility(View.GONE);
                } else {
                    binding.etSousuoContentDel.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etSousuoContentDel.setOnClickListener(v -> binding.etSousuoContent.setText(""));

        binding.tvSousuoOk.setOnClickListener(v -> {
            // Trimming first makes whitespace-only input such as "   " count as empty and show the
            // prompt instead of searching.
            if (TextUtils.equals(binding.etSousuoContent.getText().toString().trim(), "")) {
                ToastUtil.setMsg(this, "请输入搜索内容");
            } else {

                // TextUtils.equals accepts a null extra and returns false, so a missing "type"
                // goes to the waterfall search.
                if (TextUtils.equals(getIntent().getStringExtra("type"), "1")) {
                    Intent intent = new Intent();
                    intent.setClass(this, ExploreSouSuoVideoActivity.class);
                    intent.putExtra("content", binding.etSousuoContent.getText().toString().trim());
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, WaterfallHomeSouSuoActivity.class);
                    intent.putExtra("content", binding.etSousuoContent.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
