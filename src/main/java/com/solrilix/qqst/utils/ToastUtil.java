/*
 * Shows msg in a centred short toast whose view comes from the view_toast_center layout.
 */
package com.solrilix.qqst.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.solrilix.qqst.databinding.ViewToastCenterBinding;

/**
 * A short toast in the middle of the screen (view_toast_center).
 */
public class ToastUtil {
    public static void setMsg(Context context, String msg) {
        // The view is inflated with the caller's context, while the toast itself is created with
        // the application context.
        ViewToastCenterBinding binding = ViewToastCenterBinding.inflate(LayoutInflater.from(context));
        binding.toastMsg.setText(msg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        // CENTER with zero offsets puts the toast in the middle of the screen instead of its
        // default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
