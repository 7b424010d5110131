/*
 * Displays the bundled asset user_agreement.txt on a page with a white status bar and a back
 * button that finishes the activity. onCreate configures the status bar and inflates the binding
 * before wiring the button. It then loads the text through initAssets, which opens the asset and
 * passes the stream to getString. getString decodes the stream as GBK, one line at a time, into
 * the string shown in the text view.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityAdvertisingServiceAgreementBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

//广告服务协议
public class AdvertisingServiceAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar first, then dark icons on top of it. The icon flag only works on API 23
        // and later.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_FFFFFF), 0);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityAdvertisingServiceAgreementBinding binding = ActivityAdvertisingServiceAgreementBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        String xx = initAssets();
        binding.tvAdvertisingServiceAgreement.setText(xx);
    }

    //加载txt文件
    public String initAssets() {
        // The stream is closed automatically after reading. If opening or reading throws
        // IOException, the method returns null instead of text.
        try (InputStream inputStream = getAssets().open("user_agreement.txt")) {
            return getString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //读取txt文件
    public static String getString(InputStream inStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // The asset must be saved as GBK, because bytes in any other encoding would decode
            // into garbled characters.
            inputStreamReader = new InputStreamReader(inStream, "GBK");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        // Rebuilds the text with "\n" after every line, so two lines "x" and "y" become "x\ny\n".
        // An empty file yields "".
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    
}
