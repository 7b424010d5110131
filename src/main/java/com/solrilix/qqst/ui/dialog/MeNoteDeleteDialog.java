/*
 * Shows a full-screen-width, animated delete confirmation. The delete text calls the listener,
 * then dismisses. The cancel text, rl_dialog_pay and outside touches dismiss with no callback.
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

public class MeNoteDeleteDialog extends Dialog {
    private MeNoteDeleteDialog.OnItemClickListener mListener;
    private Activity activity;

    public MeNoteDeleteDialog(@NonNull Activity activity, MeNoteDeleteDialog.OnItemClickListener listener) {
        super(activity, R.style.newUseDialog);
        this.activity = activity;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_me_note_delete);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window width to the display width in pixels.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(layoutParams);

        RelativeLayout rl_dialog_pay = findViewById(R.id.rl_dialog_pay);
        rl_dialog_pay.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_find_release_fenlei_quxiao = findViewById(R.id.tv_find_release_fenlei_quxiao);
        tv_find_release_fenlei_quxiao.setOnClickListener(v -> {
            dismiss();
        });

        TextView tv_find_release_fenlei_delete = findViewById(R.id.tv_find_release_fenlei_delete);
        // Calls the listener before dismissing, and dismisses even when the listener is null.
        tv_find_release_fenlei_delete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick();
            }
            dismiss();
        });

    }

    /**
     * Takes no arguments, so the caller must already know which item the delete applies to.
     */
    public interface OnItemClickListener {
        void onClick();
    }

}
