/*
 * Number pad built on the GridView in view_keyboard. setKeyboardKeys installs an ArrayAdapter that
 * draws each key as a centred TextView. A click passes the key's position and text to the
 * listener. Nothing here assigns meaning to a position; the listener decides what each key does.
 */
package com.solrilix.qqst.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrilix.qqst.R;
import com.solrilix.qqst.databinding.ViewKeyboardBinding;

/**
 * 3 列数字键盘（view_keyboard 里的 GridView）。setKeyboardKeys 给出按键文字，点击时回调 onKeyClick(下标, 文字)。
 */
public class PasswordKeyboard extends FrameLayout {

    private final ViewKeyboardBinding binding;
    private OnClickKeyboardListener listener;

    public PasswordKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        // With three columns, an array of 12 keys makes a four-row pad.
        binding.gvKeyboard.setNumColumns(3);
        binding.gvKeyboard.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // getItemAtPosition reads from the adapter, so keys must be set before clicks can
                // be reported; the cast matches the String adapter.
                listener.onKeyClick(position, (String) parent.getItemAtPosition(position));
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        // 52dp is converted to pixels once per call and used as every key's row height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        // Resource id 0 is never inflated, because getView is overridden and builds the TextViews
        // itself.
        binding.gvKeyboard.setAdapter(new ArrayAdapter<String>(getContext(), 0, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when the grid supplies one, and resets every property
                // so nothing carries over from the key it showed before.
                TextView key = convertView != null ? (TextView) convertView : new TextView(getContext());
                key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                key.setGravity(Gravity.CENTER);
                // setTextSize with a plain float uses sp, so 22 follows the user's font scale.
                key.setTextSize(22);
                key.setTextColor(getResources().getColor(R.color.color_333333));
                key.setText(getItem(position));
                return key;
            }
        });
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
