/*
 * Shows a two-button confirm dialog that closes on a button tap and reports which button was
 * tapped through OnItemClickListener: 0 for the no button, 1 for the ok button.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.solrilix.qqst.R;

public class MeOneSaoyisaoDialog extends Dialog {

    private OnItemClickListener mListener;

    public MeOneSaoyisaoDialog(Context context, OnItemClickListener mListener) {
        super(context, R.style.newUseDialog);
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_me_one_saoyisao);
        // Outside touches don't close this dialog, unlike the sibling dialogs, which pass true
        // here.
        setCanceledOnTouchOutside(false);

        TextView no = findViewById(R.id.tv_user_agreement_no);
        TextView ok = findViewById(R.id.tv_user_agreement_ok);

        no.setOnClickListener(view -> {
            // Both buttons react only when a listener exists. Without one, neither button closes
            // the dialog.
            if (mListener != null) {
                dismiss();
                mListener.onClick(0);
            }
        });
        ok.setOnClickListener(view -> {
            if(mListener!=null){
                dismiss();
                mListener.onClick(1);
            }
        });


    }

    public interface OnItemClickListener {
        void onClick(int type);
    }
}
