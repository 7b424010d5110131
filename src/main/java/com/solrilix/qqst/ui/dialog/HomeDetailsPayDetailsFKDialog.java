/*
 * Shows a two-button confirmation dialog that dismisses and then calls onNoClick or onOkClick. An
 * outside touch closes it with no callback.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class HomeDetailsPayDetailsFKDialog extends Dialog {
    private HomeDetailsPayDetailsFKDialog.OnItemClickListener mListener;

    public HomeDetailsPayDetailsFKDialog(@NonNull Context context, HomeDetailsPayDetailsFKDialog.OnItemClickListener listener) {
        super(context, R.style.newUseDialog);
        this.mListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_details_pay_details_fk);
        setCanceledOnTouchOutside(true);


        TextView tv_user_agreement_no = findViewById(R.id.tv_user_agreement_no);
        TextView tv_user_agreement_ok = findViewById(R.id.tv_user_agreement_ok);
        // Both buttons check the listener first; with a null listener a tap neither dismisses nor
        // reports.
        tv_user_agreement_no.setOnClickListener(view -> {
            if (mListener != null) {
                dismiss();
                mListener.onNoClick();
            }
        });
        tv_user_agreement_ok.setOnClickListener(view -> {
            if (mListener != null) {
                dismiss();
                mListener.onOkClick();
            }
        });
    }

    /**
     * Each button tap calls exactly one of these methods.
     */
    public interface OnItemClickListener {
        void onNoClick();

        void onOkClick();
    }
}
