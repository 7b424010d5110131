/*
 * Runs the login screen, which offers four ways in: an SMS code, carrier one-click login, WeChat
 * authorization, and automatic registration when a one-click or SMS login returns a member with an
 * empty uid. The send-code button fills smsID and starts a 60-second countdown, and the login
 * button sends smsID with the phone and code. All server calls go through DataManager on the io
 * scheduler and report on the main thread. Each successful path writes the same six user values to
 * SPAccess and calls finish(). The agreement checkbox gates every login path except the SMS code
 * request itself.
 */
package com.solrilix.qqst.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityUserLoginBinding;
import com.solrilix.qqst.emtity.UserLoginBean;
import com.solrilix.qqst.emtity.UserRegisterBean;
import com.solrilix.qqst.utils.PubIPUtil;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;
import com.solrilix.qqst.utils.UserLoginYJDLUiConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class UserLoginActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate before any listener is set; the countdown timer and the
     * spans also read it, so they must not run before onCreate.
     */
    private ActivityUserLoginBinding binding;

    /**
     * Created in initWxApi during onCreate, before any click listener can use it.
     */
    private IWXAPI api;

    /**
     * APP_ID 替换为你的应用从官方网站申请到的合法appId
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; //开放平台申请APPID

    /**
     * Starts empty and is filled only when the send-code response has status "200"; the login
     * request sends whatever value it holds at that moment, so logging in without requesting a
     * code sends the empty string.
     */
    String smsID = "";

    /**
     * Created once in onCreate and restarted on each code request; it is the only thing that
     * disables and re-enables the send-code button.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Registered in initWxApi and unregistered in onDestroy.
     */
    private BroadcastReceiver wxReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the status bar color, and the light-status-bar flag makes its icons dark so they
        // stay visible on that color.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF),0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityUserLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.cbPayDetailsAli.setOnClickListener(v -> {
            if (binding.cbPayDetailsAli.isChecked()){
                binding.cbPayDetailsAli.setChecked(true);
            }else {
                binding.cbPayDetailsAli.setChecked(false);
            }
        });

        initWxApi();

        //一键登录 调用
        initYJDL();

        // Runs for 60,000 ms and ticks every 1,000 ms, so the button counts down about sixty
        // seconds before it can be pressed again.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        // Checks the phone field before asking for a code; the agreement checkbox is not consulted
        // here, only in the login paths.
        binding.btLoginCode.setOnClickListener(v -> {
            //请求验证码
            if (TextUtils.equals(binding.etLoginPhone.getText().toString().trim(), "")){
                ToastUtil.setMsg(UserLoginActivity.this,"请输入手机号");
            }else if (binding.etLoginPhone.getText().toString().trim().length() != 11){
                ToastUtil.setMsg(UserLoginActivity.this,"手机号输入有误");
            }else {
                Map<String, String> map = new HashMap<>();
                map.put("mobile",binding.etLoginPhone.getText().toString().trim());
                // The SMS, login and one-click requests carry the API version in the parameter map.
                map.put("api-version","1.0");

                DataManager.getSendSms("123","123",map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResponseBody>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Reactive Streams delivers nothing until demand is requested;
                                // asking for Long.MAX_VALUE lets the single response arrive
                                // without further requests.
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                try {
                                    // body.string() reads the whole body once; status is compared
                                    // as the string "200", and a missing status or data key throws
                                    // into the catch, which only prints the trace.
                                    JSONObject jsonObject = new JSONObject(body.string());
                                    if (jsonObject.getString("status").equals("200")){
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        smsID = data.getString("smsID");
                                    }else {
                                        ToastUtil.setMsg(UserLoginActivity.this,jsonObject.getString("message"));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // Starts after the response is handled whatever its status, so a
                                // rejected request still locks the button for the countdown.
                                myCountDownTimer.start();
                            }

                            @Override
                            public void onError(Throwable t) {
                                ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        });

        // The checks run in order (empty phone, length not 11, empty code, agreement unchecked)
        // and only the first failing one is shown.
        binding.tvLoginOk.setOnClickListener(v -> {
            if (TextUtils.equals(binding.etLoginPhone.getText().toString().trim(), "")){
                ToastUtil.setMsg(UserLoginActivity.this,"请输入手机号");
            }else if (binding.etLoginPhone.getText().toString().trim().length() != 11){
                ToastUtil.setMsg(UserLoginActivity.this,"手机号输入有误");
            }else if (TextUtils.equals(binding.etLoginCode.getText().toString().trim(), "")){
                ToastUtil.setMsg(UserLoginActivity.this,"请输入验证码");
            }else if (!binding.cbPayDetailsAli.isChecked()){
                ToastUtil.setMsg(UserLoginActivity.this,"请登录即同意隐私政策与用户协议");
            }else {
                Map<String, String> map = new HashMap<>();
                map.put("smsID",smsID);
                map.put("phoneNumber",binding.etLoginPhone.getText().toString().trim());
                map.put("code",binding.etLoginCode.getText().toString().trim());
                map.put("api-version","1.0");

                DataManager.getLogin("123","123",map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UserLoginBean>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(UserLoginBean userLoginBean) {
                                try {
                                    // TextUtils.equals treats a null status as unequal, so a
                                    // missing status falls to the else branch and shows the server
                                    // message.
                                    if (TextUtils.equals(userLoginBean.getStatus(), "200")){
                                        // An empty uid means the phone has no account yet, and the
                                        // member is registered automatically with that phone. A
                                        // null uid throws here and ends in the catch, which shows
                                        // the busy message.
                                        if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null && userLoginBean.getData().getMember().getUid().equals("")){

                                            userRegist(userLoginBean.getData().getMember().getPhoneNumber());

                                        }else if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null){
                                            // The same six keys are written by the one-click,
                                            // WeChat and registration paths, so code that reads
                                            // the logged-in user sees one layout whichever way the
                                            // user came in.
                                            SPAccess.setSPString(Constant.user_id, userLoginBean.getData().getMember().getUid());
                                            SPAccess.setSPString(Constant.user_phone, userLoginBean.getData().getMember().getPhoneNumber());
                                            SPAccess.setSPString(Constant.user_nick_name, userLoginBean.getData().getMember().getNickName());
                                            SPAccess.setSPString(Constant.user_head_portrait, userLoginBean.getData().getMember().getAvatar());
                                            SPAccess.setSPString(Constant.user_token, userLoginBean.getData().getTokenID());
                                            SPAccess.setSPString(Constant.user_protect_id, userLoginBean.getData().getMember().getProtectID());

                                            finish();
                                        }
                                    }else {
                                        ToastUtil.setMsg(UserLoginActivity.this,userLoginBean.getMessage());
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });

        // The span offsets are character positions in the layout text: 0–9 toggles the checkbox,
        // 9–15 is colored and opens the privacy page, and 16–22 is colored and opens the agreement
        // page. A text shorter than 22 characters makes setSpan throw.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(binding.tvLoginXy.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_81D8CF));
        spannableBuilder.setSpan(foregroundColorSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_81D8CF));
        spannableBuilder.setSpan(foregroundColorSpan1, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Tapping the leading nine characters flips the checkbox, so the sentence before the two
        // links works as part of the checkbox.
        spannableBuilder.setSpan(new TextViewSpan3(),0,9,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new TextViewSpan1(),9,15,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new TextViewSpan2(),16,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginXy.setText(spannableBuilder);
        // Setting the highlight to the same color resource as the status bar hides the flash a
        // ClickableSpan otherwise shows when pressed.
        binding.tvLoginXy.setHighlightColor(getResources().getColor(R.color.color_FFFFFF));
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, and
        // none of the three spans would react.
        binding.tvLoginXy.setMovementMethod(LinkMovementMethod.getInstance());

        //微信登录 按钮
        binding.llLoginWeixin.setOnClickListener(v -> {
            if (!binding.cbPayDetailsAli.isChecked()){
                ToastUtil.setMsg(UserLoginActivity.this,"请登录即同意隐私政策与用户协议");
            }else {
                // Sends a WeChat authorization request with the snsapi_userinfo scope. This class
                // receives the resulting code only through onNewIntent, which reads it from a
                // "code" extra.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            }
        });

        //一键登录
        binding.llLoginYjdl.setOnClickListener(v -> {
            if (!binding.cbPayDetailsAli.isChecked()){
                ToastUtil.setMsg(UserLoginActivity.this,"请登录即同意隐私政策与用户协议");
            }else {
                // Applies the UI config before the prefetch, so the authorization page that
                // onePass opens uses it.
                QuickLogin quickLogin = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
                QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID").setUnifyUiConfig(UserLoginYJDLUiConfig.getUiConfig(getApplicationContext(),quickLogin));
                // The flow runs in two steps: prefetch the masked number, then onePass opens the
                // authorization page and returns a token and access code. A prefetch failure shows
                // the SIM card message.
                quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener(){
                    @Override
                    public void onGetMobileNumberSuccess(String YDToken, final String mobileNumber) {
                        quickLogin.onePass(new QuickLoginTokenListener(){
                            @Override
                            public void onGetTokenSuccess(String YDToken, final String accessCode) {

                                getUserOneClickLogin(YDToken, accessCode);
                                // Closes the quick-login page right away; the server request
                                // started on the line above continues on its own and finishes or
                                // reports from this activity.
                                quickLogin.quitActivity();
                            }

                            @Override
                            public void onGetTokenError(String YDToken, final String msg) {
                            }
                        });
                    }

                    @Override
                    public void onGetMobileNumberError(String YDToken, String msg) {
                        ToastUtil.setMsg(UserLoginActivity.this,"一键登录失败，请检查SIM卡");
                    }
                });
            }
        });
    }

    /**
     * Inner class so it can reach binding. Each tick sets the label to whole seconds left using
     * integer division, so 42,700 ms shows 42. It also keeps the button unclickable, and onFinish
     * restores the label and clickability.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            binding.btLoginCode.setClickable(false);
            binding.btLoginCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {

            binding.btLoginCode.setText("重新获取");
            binding.btLoginCode.setClickable(true);
        }
    }

    /**
     * Called from onCreate, so the one-click page can appear as soon as the screen opens. Unlike
     * the button path, a prefetch error here stays silent.
     */
    private void initYJDL(){
        final QuickLogin login = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID").setUnifyUiConfig(UserLoginYJDLUiConfig.getUiConfig(getApplicationContext(),login));

        login.prefetchMobileNumber(new QuickLoginPreMobileListener(){
            @Override
            public void onGetMobileNumberSuccess(String YDToken, final String mobileNumber) {
                login.onePass(new QuickLoginTokenListener(){
                    @Override
                    public void onGetTokenSuccess(String YDToken, final String accessCode) {

                        // This page opens with the screen, before the agreement can be checked, so
                        // its login goes through only if the agreement is already checked here.
                        if (!binding.cbPayDetailsAli.isChecked()){
                            ToastUtil.setMsg(UserLoginActivity.this,"请登录即同意隐私政策与用户协议");
                        }else {
                            getUserOneClickLogin(YDToken, accessCode);
                            login.quitActivity();
                        }
                    }

                    @Override
                    public void onGetTokenError(String YDToken, final String msg) {
                    }
                });
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
            }
        });
    }

    /**
     * Sends the one-click token and access code to the server and handles the reply like the SMS
     * login does: an empty uid triggers userRegist, a member with a uid is stored and the screen
     * closes, and a non-200 status shows the server message.
     */
    final void getUserOneClickLogin(String token,String accessToken) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("accessToken",accessToken);
        map.put("api-version","1.0");

        DataManager.getUserOneClickLogin("123","123",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserLoginBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(UserLoginBean userLoginBean) {
                        try {
                            if (TextUtils.equals(userLoginBean.getStatus(), "200")){
                                // A null uid throws on equals and ends in the catch, which shows
                                // the busy message.
                                if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null && userLoginBean.getData().getMember().getUid().equals("")){

                                    userRegist(userLoginBean.getData().getMember().getPhoneNumber());

                                }else if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null){
                                    SPAccess.setSPString(Constant.user_id, userLoginBean.getData().getMember().getUid());
                                    SPAccess.setSPString(Constant.user_phone, userLoginBean.getData().getMember().getPhoneNumber());
                                    SPAccess.setSPString(Constant.user_nick_name, userLoginBean.getData().getMember().getNickName());
                                    SPAccess.setSPString(Constant.user_head_portrait, userLoginBean.getData().getMember().getAvatar());
                                    SPAccess.setSPString(Constant.user_token, userLoginBean.getData().getTokenID());
                                    SPAccess.setSPString(Constant.user_protect_id, userLoginBean.getData().getMember().getProtectID());

                                    finish();
                                }
                            }else {
                                ToastUtil.setMsg(UserLoginActivity.this,userLoginBean.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    
    }

    /**
     * Builds the WeChat API with signature checking turned on and registers APP_ID. This must run
     * before the WeChat button can be clicked, because that listener calls api.sendReq.
     */
    private void initWxApi(){
        api = WXAPIFactory.createWXAPI(this,APP_ID,true);

        api.registerApp(APP_ID);

        // Registers the app with WeChat again each time the refresh broadcast arrives, so the
        // registration keeps working while this screen is open.
        wxReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(APP_ID);
            }
        };
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initWxApi; because onCreate always calls
        // initWxApi, the receiver is always registered by the time this runs.
        unregisterReceiver(wxReceiver);
    }

    /**
     * Treats every new intent delivered to this running activity as a WeChat result and sends its
     * "code" extra to the server. If the extra is missing, getStringExtra returns null and null
     * goes into the map.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        HashMap<String, String> map = new HashMap<>();
        map.put("code",intent.getStringExtra("code"));

        DataManager.getWechatUserLogin("123","123",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserLoginBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(UserLoginBean userLoginBean) {
                        try {
                            if (TextUtils.equals(userLoginBean.getStatus(), "200")){
                                // An empty uid means the WeChat account is not bound. getWx_Info
                                // is parsed as a JSON string, and a missing unionid, nickname or
                                // headimgurl throws into the catch, which shows the busy message
                                // and leaves this screen open.
                                if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null && userLoginBean.getData().getMember().getUid().equals("")){
                                    //未注册，绑定手机号码
                                    JSONObject jsonObject = new JSONObject(userLoginBean.getData().getWx_Info());

                                    // Hands the WeChat unionid, nickname and avatar URL to the
                                    // phone-binding screen and closes this one, so the binding
                                    // step continues there rather than here.
                                    Intent intent1 = new Intent();
                                    intent1.setClass(UserLoginActivity.this,UserRegisterPhoneNumberActivity.class);
                                    intent1.putExtra("wxUID",jsonObject.getString("unionid"));
                                    intent1.putExtra("nickname",jsonObject.getString("nickname"));
                                    intent1.putExtra("headimgurl",jsonObject.getString("headimgurl"));
                                    startActivity(intent1);

                                    finish();

                                }else if (userLoginBean.getData() != null && userLoginBean.getData().getMember() != null){
                                    //已注册，登录成功
                                    SPAccess.setSPString(Constant.user_id, userLoginBean.getData().getMember().getUid());
                                    SPAccess.setSPString(Constant.user_phone, userLoginBean.getData().getMember().getPhoneNumber());
                                    SPAccess.setSPString(Constant.user_nick_name, userLoginBean.getData().getMember().getNickName());
                                    SPAccess.setSPString(Constant.user_head_portrait, userLoginBean.getData().getMember().getAvatar());
                                    SPAccess.setSPString(Constant.user_token, userLoginBean.getData().getTokenID());
                                    SPAccess.setSPString(Constant.user_protect_id, userLoginBean.getData().getMember().getProtectID());

                                    // Closes the screen only after all six values are stored, so
                                    // the previous screen sees the new login when it resumes.
                                    finish();
                                }
                            }else {
                                ToastUtil.setMsg(UserLoginActivity.this,userLoginBean.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers a new member for a phone number whose login came back with an empty uid, using
     * fixed default profile values; for phone 13800000000 the nickname becomes "User_13800000000".
     * On success it stores the same six keys as the login paths and closes the screen.
     */
    final void userRegist(String phoneNumber){//一键登录的用户自动注册
        HashMap<String, String> map = new HashMap();
        map.put("wxUID",""); //大写的UID
        map.put("account","");
        map.put("password","");
        map.put("nickName","User_" + phoneNumber);
        map.put("avatar","avatar.jpg");
        map.put("phoneNumber",phoneNumber); //注册号码
        map.put("gender","0");
        map.put("birthday","1995-01-01");
        map.put("hobbies","1,2,3");
        map.put("area","");
        // Sends the address that PubIPUtil reports for this device as the registration IP.
        map.put("registedIP",PubIPUtil.getIPAddress(getApplicationContext()));
        map.put("location","");
        map.put("deviceInfo","android");
        map.put("timeSpan","");

        DataManager.getUserRegist("123","123", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserRegisterBean>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(UserRegisterBean userRegisterBean) {
                        // Registration status is an int compared with 200, while the login replies
                        // compare a string with "200". There is no try/catch here, so a null
                        // member field reaches the subscriber unhandled.
                        if (userRegisterBean.getStatus()==200){
                            // With status 200 but no data or no member, nothing is stored and the
                            // screen stays open with no message.
                            if (userRegisterBean.getData() != null && userRegisterBean.getData().getMember() != null){

                                SPAccess.setSPString(Constant.user_id,userRegisterBean.getData().getMember().getUid());
                                SPAccess.setSPString(Constant.user_phone,userRegisterBean.getData().getMember().getPhoneNumber());
                                SPAccess.setSPString(Constant.user_nick_name,userRegisterBean.getData().getMember().getNickName());
                                SPAccess.setSPString(Constant.user_head_portrait,userRegisterBean.getData().getMember().getAvatar());
                                SPAccess.setSPString(Constant.user_token, userRegisterBean.getData().getTokenID());
                                SPAccess.setSPString(Constant.user_protect_id, userRegisterBean.getData().getMember().getProtectID());

                                finish();

                            }

                        }else {
                            ToastUtil.setMsg(UserLoginActivity.this,userRegisterBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(UserLoginActivity.this,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //隐私政策
    private class TextViewSpan1 extends ClickableSpan {

        /**
         * Opens the privacy policy page; this span covers characters 9–15.
         */
        @Override
        public void onClick(View v) {

            startActivity(new Intent(UserLoginActivity.this, AdvertisingPrivacyPolicyActivity.class));
        }

        /**
         * Leaving out the call to the parent class skips the default link color and underline, so
         * the ForegroundColorSpan color set in onCreate is what shows.
         */
        @Override
        public void updateDrawState(TextPaint ds) { //不调用父类，保留自定义的文字样式
        }
    }

    //用户协议
    private class TextViewSpan2 extends ClickableSpan {

        @Override
        public void onClick(View v) {

            // Opens the user agreement page; this span covers characters 16–22 and is drawn
            // without the default link styling, like the privacy span.
            startActivity(new Intent(UserLoginActivity.this, AdvertisingServiceAgreementActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }

    //取消和勾选条款
    private class TextViewSpan3 extends ClickableSpan {

        /**
         * Flips the agreement checkbox. All three login paths read this same checkbox before
         * logging in.
         */
        @Override
        public void onClick(View v) {
            if (binding.cbPayDetailsAli.isChecked()){
                binding.cbPayDetailsAli.setChecked(false);
            }else {
                binding.cbPayDetailsAli.setChecked(true);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) { //不调用父类，保留自定义的文字样式
        }
    }
}
