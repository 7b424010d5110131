/*
 * Shows a full-width dialog with a custom password keypad and a password field, and hands the
 * finished password to the caller. The keypad reports key positions, and onCreate maps each one to
 * add, remove or a hint toast on the field. When the field reports its input finished, the text
 * goes to OnItemClickListener and the dialog closes.
 */
package com.solrilix.qqst.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.solrilix.qqst.R;
import com.solrilix.qqst.ui.view.PasswordEditText;
import com.solrilix.qqst.ui.view.PasswordKeyboard;

public class MeOneMoneyTXPasswordDialog extends Dialog {

    private Activity activity;
    private OnItemClickListener mListener;
    /**
     * Keys by position, 0 to 11. The handler in onCreate relies on "<<" sitting at 9 and "," at
     * 11, so moving a key here changes what it does.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", ","};


    public MeOneMoneyTXPasswordDialog(Activity context, OnItemClickListener mListener) {
        super(context, R.style.newUseDialog);
        activity = context;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_me_one_money_tx_password);
        setCanceledOnTouchOutside(true);

        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog spans the full display width, and its height follows its content.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);


        findViewById(R.id.iv_find_release_diqu_gb).setOnClickListener(view -> {
            dismiss();
        });

        PasswordEditText PayEditText_pay = findViewById(R.id.PayEditText_pay);
        PasswordKeyboard mv_keyboard=findViewById(R.id.KeyboardView_pay);


        mv_keyboard.setKeyboardKeys(KEY);

        mv_keyboard.setOnClickKeyboardListener(new PasswordKeyboard.OnClickKeyboardListener(){

            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 are digit keys and append their value. Position 9 deletes
                // the last character. Position 11 adds nothing and shows a toast asking for a
                // numeric password.
                if(position<11&&position!=9){
                    PayEditText_pay.add(value);
                }else if(position==9){
                    PayEditText_pay.remove();
                }else if(position==11){
                    Toast.makeText(activity, "请输入数字密码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        PayEditText_pay.setOnInputFinishedListener(new PasswordEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String pwd) {
                if(mListener!=null){
                    mListener.onClick(pwd);
                }
                // Dismiss runs with or without a listener, so the dialog always closes once the
                // field reports its input finished.
                dismiss();
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(String password);
    }
}
