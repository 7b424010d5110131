/*
 * Fills four labels from the constructor strings in onCreate and builds two HTML-styled notice
 * lines. The first line embeds huhao in #4A86FE. Confirm dismisses and calls the listener only
 * when one is set; cancel always dismisses; an outside touch also closes it.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

/**
 * Confirmation dialog that shows money, phone, huhao and dizhi as passed in and reports only the
 * confirm tap.
 */
public class MeOneDianfeiDialog extends Dialog {
    private MeOneDianfeiDialog.OnItemClickListener mListener;
    /**
     * Fixed at construction; showing new values needs a new dialog instance.
     */
    private String money,phone,huhao,dizhi;

    public MeOneDianfeiDialog(@NonNull Context context, String money,String phone,String huhao,String dizhi, MeOneDianfeiDialog.OnItemClickListener listener) {
        super(context, R.style.newUseDialog);
        this.money = money;
        this.phone = phone;
        this.huhao = huhao;
        this.dizhi = dizhi;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_me_one_dianfei);
        setCanceledOnTouchOutside(true);

        TextView tv_me_one_dianfei_je = findViewById(R.id.tv_me_one_dianfei_je);
        TextView tv_me_one_dianfei_hm = findViewById(R.id.tv_me_one_dianfei_hm);
        TextView tv_me_one_dianfei_hh = findViewById(R.id.tv_me_one_dianfei_hh);
        TextView tv_me_one_dianfei_dz = findViewById(R.id.tv_me_one_dianfei_dz);
        // Appends ".00元" to money as given, so money is expected as a whole number string: "50"
        // shows as "50.00元".
        tv_me_one_dianfei_je.setText(money+".00元");
        tv_me_one_dianfei_hm.setText(phone);
        tv_me_one_dianfei_hh.setText(huhao);
        tv_me_one_dianfei_dz.setText(dizhi);

        TextView tv_me_one_huafei_yi = findViewById(R.id.tv_me_one_huafei_yi);
        TextView tv_me_one_huafei_er = findViewById(R.id.tv_me_one_huafei_er);
        TextView tv_me_one_huafei_ok = findViewById(R.id.tv_me_one_huafei_ok);
        TextView tv_me_one_huafei_no = findViewById(R.id.tv_me_one_huafei_no);
        // huhao is concatenated into the HTML without escaping, so any markup characters in it are
        // parsed as tags by Html.fromHtml.
        tv_me_one_huafei_yi.setText(Html.fromHtml("1、请确认充值户号：<font color='#4A86FE'>" + huhao + "</font>"));
        tv_me_one_huafei_er.setText(Html.fromHtml("2、当前为<font color='#4A86FE'>慢充</font>，到账时间预计<font color='#4A86FE'>1-48小时到账</font>。"));
        tv_me_one_huafei_ok.setOnClickListener(view -> {
            // With a null listener the confirm tap does nothing; otherwise it dismisses before the
            // callback.
            if (mListener != null) {
                dismiss();
                mListener.onClick();
            }
        });
        // Cancel closes the dialog without notifying the listener.
        tv_me_one_huafei_no.setOnClickListener(view -> {
            dismiss();
        });

    }

    public interface OnItemClickListener {
        void onClick();
    }
}
