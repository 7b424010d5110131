/*
 * Shows a full-screen-width, animated dialog with the dialog_home_pinglun layout. The only view
 * wired to anything is rl_dialog_pay, which closes it, as does an outside touch.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class HomePinglunDialog extends Dialog implements View.OnClickListener {
    private HomePinglunDialog.OnItemClickListener mListener;
    private Activity activity;

    public HomePinglunDialog(@NonNull Activity activity) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_pinglun);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window width to the display width in pixels, overriding the style width.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        RelativeLayout rl_dialog_pay = findViewById(R.id.rl_dialog_pay);

        // The dialog itself is the click handler and dispatches by view id in onClick.
        rl_dialog_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any id other than rl_dialog_pay matches no case and does nothing.
        switch (v.getId()) {
            case R.id.rl_dialog_pay:
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(int type);
    }
}
