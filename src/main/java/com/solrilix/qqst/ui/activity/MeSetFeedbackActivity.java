/*
 * Feedback form that checks the title and content fields before closing. The back arrow finishes
 * the screen. The submit button checks the fields and, when both are filled, shows a success toast
 * and closes.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeSetFeedbackBinding;
import com.solrilix.qqst.utils.ToastUtil;

public class MeSetFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityMeSetFeedbackBinding binding = ActivityMeSetFeedbackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());
        binding.etMySetFeedbackOk.setOnClickListener(view -> {
            // Both fields are trimmed, so whitespace-only input counts as empty. The title is
            // checked first, so only one prompt shows per tap.
            if (binding.etMySetFeedbackTitle.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(MeSetFeedbackActivity.this, "请输入您的问题");
            } else if (binding.etMySetFeedbackContent.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(MeSetFeedbackActivity.this, "请输入您的建议");
            } else {
                // Reached only when both fields are non-blank. The success toast and finish() are
                // the whole outcome; this handler sends the text nowhere.
                ToastUtil.setMsg(MeSetFeedbackActivity.this, "提交成功");
                finish();
            }
        });
    }
}
