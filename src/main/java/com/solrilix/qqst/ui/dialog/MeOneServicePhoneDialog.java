/*
 * Shows a dialog holding a phone number in a text view. The cancel button closes it. The confirm
 * button closes it and passes the view's trimmed text to OnItemClickListener.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.solrilix.qqst.R;

/**
 * 客服 电话dialog
 */
public class MeOneServicePhoneDialog extends Dialog {


    private OnItemClickListener mListener;

    public MeOneServicePhoneDialog(Context context, OnItemClickListener mListener) {
        super(context, R.style.newUseDialog);
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_me_one_service_phone);
        setCanceledOnTouchOutside(true);

        // The text is read when confirm is tapped, not at creation, so the listener gets whatever
        // the view holds at that moment.
        TextView phone = findViewById(R.id.et_user_nick_modify_name);
        TextView no = findViewById(R.id.tv_user_agreement_no);
        TextView ok = findViewById(R.id.tv_user_agreement_ok);


        no.setOnClickListener(view -> {
            dismiss();
        });
        ok.setOnClickListener(view -> {
            // Without a listener, confirm does nothing and leaves the dialog open.
            if(mListener!=null){
                dismiss();
                mListener.onClick(phone.getText().toString().trim());
            }
        });


    }

    public interface OnItemClickListener {
        void onClick(String phone);
    }
}
