/*
 * Shows a confirmation dialog for a phone number passed in. The first notice line embeds the
 * number highlighted in #4A86FE; the second is fixed text. Confirm dismisses and calls the
 * listener only when one is set. Cancel and outside touches close it silently.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class MeOneHuafeiDialog extends Dialog {
    private MeOneHuafeiDialog.OnItemClickListener mListener;
    /**
     * Only read once, when onCreate builds the first notice line.
     */
    private String phone;

    public MeOneHuafeiDialog(@NonNull Context context, String phone, MeOneHuafeiDialog.OnItemClickListener listener) {
        super(context, R.style.newUseDialog);
        this.phone = phone;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_me_one_huafei);
        setCanceledOnTouchOutside(true);

        TextView tv_me_one_huafei_yi = findViewById(R.id.tv_me_one_huafei_yi);
        TextView tv_me_one_huafei_er = findViewById(R.id.tv_me_one_huafei_er);
        TextView tv_me_one_huafei_ok = findViewById(R.id.tv_me_one_huafei_ok);
        TextView tv_me_one_huafei_no = findViewById(R.id.tv_me_one_huafei_no);
        // phone is concatenated into the HTML without escaping, so markup characters in it are
        // parsed by Html.fromHtml.
        tv_me_one_huafei_yi.setText(Html.fromHtml("1、请确认充值号码：<font color='#4A86FE'>" + phone + "</font>"));
        tv_me_one_huafei_er.setText(Html.fromHtml("2、当前为<font color='#4A86FE'>慢充</font>，到账时间预计<font color='#4A86FE'>1-48小时到账</font>。"));
        // A null listener makes the confirm tap a no-op; otherwise it dismisses, then calls back.
        tv_me_one_huafei_ok.setOnClickListener(view -> {
            if (mListener != null) {
                dismiss();
                mListener.onClick();
            }
        });
        // Cancel dismisses without any callback.
        tv_me_one_huafei_no.setOnClickListener(view -> {
            dismiss();
        });

    }

    public interface OnItemClickListener {
        void onClick();
    }
}
