/*
 * Six-cell PIN display driven by outside calls to add and remove. Each call edits the password
 * builder and updates the matching cell's dot. The listener fires once the builder reaches six
 * characters.
 */
package com.solrilix.qqst.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrilix.qqst.databinding.ViewPayEditBinding;

/**
 * 六格支付密码框（view_pay_edit）。由键盘 add/remove 数字，每格显示一个圆点；第六位输入后回调 OnInputFinishedListener。
 * getText 返回已输入的数字串。
 */
public class PasswordEditText extends FrameLayout {

    private final StringBuilder password = new StringBuilder();
    private final TextView[] cells;
    private OnInputFinishedListener listener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPayEditBinding binding = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        cells = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3, binding.tvPay4, binding.tvPay5, binding.tvPay6};
    }

    public void add(String digit) {
        // Once six digits are in, further input is ignored, so the cell index never passes the
        // last cell.
        if (password.length() >= cells.length) {
            return;
        }
        password.append(digit);
        // Length minus one indexes the cell for the digit just appended; for example, the third
        // digit fills cells[2].
        cells[password.length() - 1].setText("●");
        // Fires exactly when the sixth digit arrives; because of the guard above, it cannot fire
        // again until remove shortens the input.
        if (password.length() == cells.length && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    public void remove() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // After the deletion, the new length equals the index of the cell that held the
            // removed digit.
            cells[password.length()].setText("");
        }
    }

    public String getText() {
        return password.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String pwd);
    }
}
