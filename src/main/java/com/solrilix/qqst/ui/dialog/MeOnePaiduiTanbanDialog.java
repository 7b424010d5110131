/*
 * Shows a dialog with a ticket count, formatted as 排队券N张 from the count string. A go button closes
 * it and calls the listener, and a delete icon only closes it.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.qqst.R;

public class MeOnePaiduiTanbanDialog extends Dialog {

    private String count;
    private OnItemClickListener mListener;

    public MeOnePaiduiTanbanDialog(Context context, String count, OnItemClickListener mListener) {
        super(context, R.style.newUseDialog);
        this.count = count;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_me_one_paidui_tanban);
        setCanceledOnTouchOutside(true);

        ImageView go = findViewById(R.id.iv_me_one_paidui_go);
        TextView num = findViewById(R.id.tv_me_one_paidui_num);
        ImageView del = findViewById(R.id.iv_me_one_paidui_del);

        num.setText("排队券"+count+"张");
        go.setOnClickListener(view -> {
            // With a null listener, the go button does nothing and the dialog stays open. With a
            // listener, the callback runs after dismiss.
            if (mListener != null) {
                dismiss();
                mListener.onClick();
            }
        });
        del.setOnClickListener(view -> {
            dismiss();
        });

    }

    public interface OnItemClickListener {
        void onClick();
    }
}
