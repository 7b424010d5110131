/*
 * Shows the text of the bundled asset privacy_policy.txt on a page with a white status bar and a
 * back button that closes the page. onCreate sets up the status bar, inflates the view binding and
 * wires the back button. It then calls initAssets, which opens the asset and hands the stream to
 * getString to decode it line by line.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityAdvertisingPrivacyPolicyBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

// 广告隐私政策
public class AdvertisingPrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar white and then requests dark status bar icons so they stay visible
        // on the light background. The light-status-bar flag only takes effect on API 23 and
        // later.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_FFFFFF), 0);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ActivityAdvertisingPrivacyPolicyBinding binding = ActivityAdvertisingPrivacyPolicyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v1 -> finish());
        String xx = initAssets();
        binding.tvAdvertisingPrivacyPolicy.setText(xx);
    }

    //加载txt文件
    public String initAssets() {
        // try-with-resources closes the asset stream once getString has read it to the end. On an
        // IOException the method falls through and returns null.
        try (InputStream inputStream = getAssets().open("privacy_policy.txt")) {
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
            // Decoding as GBK means the asset must be saved in that encoding. A UTF-8 file would
            // show garbled Chinese text.
            inputStreamReader = new InputStreamReader(inStream, "GBK");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        // Each line gets "\n" appended. Lines "a" and "b" give "a\nb\n", and because readLine
        // drops the original terminators, a file with \r\n line endings comes back with plain \n.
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
