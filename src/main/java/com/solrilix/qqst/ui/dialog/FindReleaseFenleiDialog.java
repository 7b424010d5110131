/*
 * Shows a full-screen-width, animated picker with five fixed category labels. Tapping a label
 * passes its Chinese text to the listener, then dismisses. Tapping rl_dialog_pay, the cancel text
 * or outside the window closes it with no callback.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class FindReleaseFenleiDialog extends Dialog {
    private FindReleaseFenleiDialog.OnItemClickListener mListener;
    private Activity activity;

    public FindReleaseFenleiDialog(@NonNull Activity activity, FindReleaseFenleiDialog.OnItemClickListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_release_fenlei);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window width to the display width in pixels, overriding the width from the
        // dialog style.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        RelativeLayout rl_dialog_pay = findViewById(R.id.rl_dialog_pay);
        // Dismisses without notifying the listener.
        rl_dialog_pay.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_find_release_fenlei_quxiao = findViewById(R.id.tv_find_release_fenlei_quxiao);
        tv_find_release_fenlei_quxiao.setOnClickListener(v -> {
            dismiss();
        });

        TextView tv_find_release_fenlei_ms = findViewById(R.id.tv_find_release_fenlei_ms);
        TextView tv_find_release_fenlei_gw = findViewById(R.id.tv_find_release_fenlei_gw);
        TextView tv_find_release_fenlei_yl = findViewById(R.id.tv_find_release_fenlei_yl);
        TextView tv_find_release_fenlei_jd = findViewById(R.id.tv_find_release_fenlei_jd);
        TextView tv_find_release_fenlei_jdian = findViewById(R.id.tv_find_release_fenlei_jdian);
        // Each option reports its label string exactly as written, then dismisses even when the
        // listener is null. Receivers must match these literals exactly.
        tv_find_release_fenlei_ms.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick("美食");
            }
            dismiss();
        });
        tv_find_release_fenlei_gw.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick("购物");
            }
            dismiss();
        });
        tv_find_release_fenlei_yl.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick("娱乐");
            }
            dismiss();
        });
        tv_find_release_fenlei_jd.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick("酒店");
            }
            dismiss();
        });
        tv_find_release_fenlei_jdian.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick("景点");
            }
            dismiss();
        });

    }

    /**
     * Called with one of the five label literals above.
     */
    public interface OnItemClickListener {
        void onClick(String label);
    }

}
