/*
 * Shows a QR code that CodeCreator generates when the dialog is created. Its content is the string
 * SPAccess returns for Constant.user_id, with R.drawable.logo placed on it. The close icon or an
 * outside touch dismisses it.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solrilix.qqst.R;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.utils.SPAccess;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MeOneMoneyErweimaDialog extends Dialog {
    private Context context;

    public MeOneMoneyErweimaDialog(@NonNull Context context) {
        super(context, R.style.newUseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_me_one_money_erweima);
        setCanceledOnTouchOutside(true);

        ImageView ivErweima = findViewById(R.id.iv_me_one_money_erweima);
        ImageView ivGb = findViewById(R.id.iv_me_one_money_erweima_gb);

        // The logo bitmap is decoded from resources anew on each onCreate.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // The QR bitmap is 230 by 230 pixels and reflects the user id stored at the moment
        // onCreate runs.
        Bitmap mBitmap = CodeCreator.createQRCode(SPAccess.getSPString(Constant.user_id), 230, 230, logo);
        ivErweima.setImageBitmap(mBitmap);

        // Closing is the dialog's only action; it has no listener.
        ivGb.setOnClickListener(view -> {
            dismiss();
        });

    }

}
