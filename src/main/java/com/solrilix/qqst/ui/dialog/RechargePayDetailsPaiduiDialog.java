/*
 * Shows a gift dialog for a ticket count, with a cash amount worked out from that count. A go
 * button calls the listener and closes the dialog, and a delete icon only closes it.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrilix.qqst.R;

/**
 * 充值详情排队券
 */
public class RechargePayDetailsPaiduiDialog extends Dialog {

    private String count;
    private OnItemClickListener mListener;

    public RechargePayDetailsPaiduiDialog(Context context, String count, OnItemClickListener mListener) {
        super(context, R.style.newUseDialog);
        this.count = count;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_recharge_pay_details_paidui);
        setCanceledOnTouchOutside(true);

        ImageView go = findViewById(R.id.iv_me_one_paidui_go);
        TextView num = findViewById(R.id.iv_me_one_paidui_num);
        TextView qian = findViewById(R.id.iv_me_one_paidui_qian);
        ImageView del = findViewById(R.id.iv_me_one_paidui_del);

        num.setText("免费获赠" + count + "张排队券");
        // The cash shown is count times 100: for count "3" the text reads 可收到300元现金. count must be
        // a plain integer string, because otherwise Integer.parseInt throws NumberFormatException
        // inside onCreate.
        int qianTotal = Integer.parseInt(count) * 100;
        qian.setText("可收到" + qianTotal + "元现金");
        // Unlike MeOnePaiduiTanbanDialog, this one closes even with a null listener. The callback
        // runs before dismiss.
        go.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick();
            }
            dismiss();
        });
        del.setOnClickListener(view -> {
            dismiss();
        });

    }

    public interface OnItemClickListener {
        void onClick();
    }
}
