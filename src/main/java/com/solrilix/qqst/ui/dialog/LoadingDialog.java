/*
 * Shows a progress dialog in the loadingDialog style that plays an animated GIF from the app's
 * assets through Fresco. Outside touches do not close it. The cancelable flag is left unchanged,
 * so the back key can still cancel it.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Only touch-outside cancelling is turned off; setCancelable is not called here.
        setCanceledOnTouchOutside(false);
        SimpleDraweeView sdv_donghua = findViewById(R.id.sdv_donghua);
        // 开始动画
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("asset://com.solrilix.qqst/loading.gif")) // 动图GIF
                .build();
        // With auto-play set, the GIF starts as soon as it is decoded; a new controller is
        // attached each time onCreate runs.
        sdv_donghua.setController(controller);
    }
}
