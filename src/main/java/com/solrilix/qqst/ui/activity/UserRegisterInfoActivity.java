/*
 * Final step of the sign-up flow: the user sets a nickname and an avatar, then submits. The avatar
 * comes either from the gallery or from the WeChat picture in the intent extras, and the WeChat
 * shortcut also fills in the nickname. The avatar field is state that both paths overwrite, so
 * whichever ran last is what gets sent. userRegist merges this screen's values with the extras the
 * earlier screens forwarded, runs the DataManager request on the io scheduler and handles the
 * reply on the main thread. On success the returned member and token go into SPAccess and the
 * screen closes.
 */
package com.solrilix.qqst.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityUserRegisterInfoBinding;
import com.solrilix.qqst.emtity.UserRegisterBean;
import com.solrilix.qqst.utils.PubIPUtil;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 注册最后一步：头像和昵称（可一键用微信的），然后带着前几页收集的手机号、性别、生日、兴趣注册，
 * 和登录一样保存用户并关闭。
 */
public class UserRegisterInfoActivity extends BaseActivity {

    private ActivityUserRegisterInfoBinding binding;

    /**
     * Holds the avatar value that will be submitted; it stays at this default if the user neither
     * picks an image nor uses the WeChat shortcut.
     */
    private String avatar = "avatar.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityUserRegisterInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.sdvUserRegisterImg.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chosen image comes back through onActivityResult under this same request code.
            startActivityForResult(intent, Constant.USER_REGISTER_INFO_TOUXIANG);
        });

        //使用微信头像和昵称
        binding.llLoginWeixin.setOnClickListener(v -> {
            // The extras were received by the first registration screen and re-forwarded by each
            // later one with putExtras. If one is absent, getStringExtra returns null and avatar
            // becomes null.
            avatar = getIntent().getStringExtra("headimgurl");
            binding.sdvUserRegisterImg.setImageURI(avatar);
            binding.etUserRegisterNickName.setText(getIntent().getStringExtra("nickname"));
        });

        binding.tvUserRegisterOk.setOnClickListener(v -> {
            // Trimming first means a nickname of only spaces is rejected just like an empty one.
            if (TextUtils.equals(binding.etUserRegisterNickName.getText().toString().trim(), "")) {
                ToastUtil.setMsg(UserRegisterInfoActivity.this, "请输入昵称");
            } else {
                userRegist();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without a URI are all ignored, so
        // avatar keeps its previous value in those cases.
        if (requestCode == Constant.USER_REGISTER_INFO_TOUXIANG && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The content URI string itself becomes the avatar value placed in the form map.
            avatar = data.getData().toString();
            binding.sdvUserRegisterImg.setImageURI(avatar);
        }
    }

    private void userRegist() {
        Intent extras = getIntent();
        // Keys whose extras are missing are put with null values, while the fields below written
        // as "" are sent empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("wxUID", extras.getStringExtra("wxUID"));
        map.put("account", "");
        map.put("password", "");
        map.put("nickName", binding.etUserRegisterNickName.getText().toString().trim());
        map.put("avatar", avatar);
        map.put("phoneNumber", extras.getStringExtra("phoneNumber"));
        map.put("gender", extras.getStringExtra("gender"));
        map.put("birthday", extras.getStringExtra("birthday"));
        map.put("hobbies", extras.getStringExtra("hobbies"));
        map.put("area", "");
        map.put("registedIP", PubIPUtil.getIPAddress(getApplicationContext()));
        map.put("location", "");
        map.put("deviceInfo", "android");
        map.put("timeSpan", "");

        // subscribeOn moves the request onto the io pool and observeOn brings the callbacks back
        // to the main thread, where the toasts and finish() have to run.
        DataManager.getUserRegist("123", "123", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserRegisterBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Nothing reaches onNext until something is requested; asking for
                        // Long.MAX_VALUE lets every emitted item through.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(UserRegisterBean userRegisterBean) {
                        // Only status 200 counts as success; any other status shows the server's
                        // own message.
                        if (userRegisterBean.getStatus() == 200) {
                            // A 200 reply without data or member does nothing at all: no toast, no
                            // save, and the screen stays open.
                            if (userRegisterBean.getData() != null && userRegisterBean.getData().getMember() != null) {
                                SPAccess.setSPString(Constant.user_id, userRegisterBean.getData().getMember().getUid());
                                SPAccess.setSPString(Constant.user_phone, userRegisterBean.getData().getMember().getPhoneNumber());
                                SPAccess.setSPString(Constant.user_nick_name, userRegisterBean.getData().getMember().getNickName());
                                SPAccess.setSPString(Constant.user_head_portrait, userRegisterBean.getData().getMember().getAvatar());
                                SPAccess.setSPString(Constant.user_token, userRegisterBean.getData().getTokenID());
                                // All six keys are written before finish(), so they are in place
                                // by the time the screen closes.
                                SPAccess.setSPString(Constant.user_protect_id, userRegisterBean.getData().getMember().getProtectID());
                                finish();
                            }
                        } else {
                            ToastUtil.setMsg(UserRegisterInfoActivity.this, userRegisterBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure in the request or its handling shows the same generic busy
                        // message and leaves the form open for another try.
                        ToastUtil.setMsg(UserRegisterInfoActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
