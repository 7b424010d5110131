/*
 * Shows a modal agreement prompt in which two character ranges of the text become tappable links.
 * Every choice goes to one listener as an int code: 1 and 2 for the links, 3 for decline, 4 for
 * accept. Only accept dismisses the dialog. The links and decline leave it open, outside touches
 * are ignored and the back key is swallowed, so the caller decides how to close it after a
 * decline.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;

public class AdvertisingAgreementDialog extends Dialog {
    /**
     * May be null; then every tap is ignored, including accept, which then does not dismiss.
     */
    private AdvertisingAgreementDialog.OnItemClickListener mListener;

    public AdvertisingAgreementDialog(@NonNull Context context, AdvertisingAgreementDialog.OnItemClickListener listener) {
        super(context, R.style.newUseDialog);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising_agreement);
        setCanceledOnTouchOutside(false);

        TextView tv_user_agreement = findViewById(R.id.tv_user_agreement);
        TextView tv_user_agreement_no = findViewById(R.id.tv_user_agreement_no);
        TextView tv_user_agreement_ok = findViewById(R.id.tv_user_agreement_ok);

        // The spans are placed on character offsets of the layout's text. That text must be at
        // least 22 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tv_user_agreement.getText().toString());
        //设置指定位置文字的点击事件
        spannable.setSpan(new TextViewSpan1(), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link starts one character after the first ends, so the character at offset 15
        // belongs to neither link.
        spannable.setSpan(new TextViewSpan2(), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_user_agreement.setText(spannable);
        //要让点击事件有效必须设置下面两个方法
        tv_user_agreement.setHighlightColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        tv_user_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        tv_user_agreement_no.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(3);
            }
        });

        tv_user_agreement_ok.setOnClickListener(view -> {
            if (mListener != null) {
                // Dismisses first, then reports code 4.
                dismiss();
                mListener.onClick(4);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back without calling super, so Dialog's default back handling, which
        // would cancel, never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Any other key returns false instead of reaching Dialog's own handling.
        return false;
    }

    /**
     * updateDrawState is overridden without calling super, so only the color is applied and the
     * default underline is not. Taps report code 1.
     */
    private class TextViewSpan1 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getContext().getResources().getColor(R.color.color_81D8CF));
        }

        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                mListener.onClick(1);
            }
        }
    }

    /**
     * Same styling as the first link; taps report code 2.
     */
    private class TextViewSpan2 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getContext().getResources().getColor(R.color.color_81D8CF));
        }

        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                mListener.onClick(2);
            }
        }
    }

}
