package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the yzq zxing library's camera scanner (com.yzq.zxinglibrary, not served here;
 * the camera is a device): a plain screen that scans nothing and returns no code
 * (RESULT_CANCELED, no data). A scanner's answer is an Intent with the String extra "codedContent".
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("无法使用相机扫码");
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setResult(RESULT_CANCELED);
    }
}
