/*
 * Shows a full-screen-width, animated share-choice dialog in which the dialog is the single click
 * handler for three views. The two option rows dismiss and report 1 or 2 to the listener.
 * rl_dialog_pay and outside touches only dismiss.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class HomeShareDialog extends Dialog implements View.OnClickListener {
    private OnItemClickListener mListener;
    private Activity activity;

    public HomeShareDialog(@NonNull Activity context, OnItemClickListener listener) {
        super(context, R.style.newUseDialog);
        this.activity = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_share);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window width to the display width in pixels.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);
        RelativeLayout rl_dialog_pay = findViewById(R.id.rl_dialog_pay);
        LinearLayout ll_dialog_pay_wx = findViewById(R.id.ll_dialog_pay_wx);
        LinearLayout ll_dialog_pay_ali = findViewById(R.id.ll_dialog_pay_ali);
        // All three views share this dialog's onClick, which switches on the view id.
        rl_dialog_pay.setOnClickListener(this);
        ll_dialog_pay_wx.setOnClickListener(this);
        ll_dialog_pay_ali.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without a callback.
            case R.id.rl_dialog_pay:
                dismiss();
                break;
            // Dismisses before reporting, so the dialog closes even with a null listener.
            // ll_dialog_pay_wx reports 1 and ll_dialog_pay_ali reports 2.
            case R.id.ll_dialog_pay_wx:
                dismiss();
                if (mListener != null) {
                    mListener.onClick(1);
                }
                break;
            case R.id.ll_dialog_pay_ali:
                dismiss();
                if (mListener != null) {
                    mListener.onClick(2);
                }
                break;
        }
    }

    /**
     * type is 1 or 2, matching the row tapped.
     */
    public interface OnItemClickListener {
        void onClick(int type);
    }
}
