/*
 * Hosts the app's main screen: a bottom bar of five buttons, four of which swap fragments inside
 * one container while the fifth opens a publishing screen. Login state is read from the stored
 * user id each time it matters, and an empty id sends the user to the login screen for the
 * recharge, message and publish buttons. onCreate sets up the status bar, initializes libraries,
 * inflates the layout and then calls initFragment before initView, because the click listeners
 * rely on the fragment fields and the manager that initFragment assigns. It also starts a
 * background request that reports the device's address to the server, and handles a double back
 * press to exit.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jaeger.library.StatusBarUtil;
import com.mob.MobSDK;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMainBinding;
import com.solrilix.qqst.ui.fragment.MeFragment;
import com.solrilix.qqst.ui.fragment.MessageFragment;
import com.solrilix.qqst.ui.fragment.RechargeFragment;
import com.solrilix.qqst.ui.fragment.WaterfallHomeFragment;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * View binding for the layout; assigned in onCreate before any method that touches the tab
     * icons.
     */
    private ActivityMainBinding binding;

    /**
     * Support fragment manager, assigned in initFragment and used by every tab switch.
     */
    private FragmentManager fm;
    /**
     * One instance of each tab page, created once and reused, so switching tabs shows or hides
     * them rather than rebuilding them.
     */
    private Fragment homeFragment, rechargeFragment, messageFragment, meFragment;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starts at 0, so the
     * first press always shows the hint.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is chosen from the login state at creation time only; logging in
        // later does not restyle it here.
        super.onCreate(savedInstanceState);
        //已登录时白色的状态栏加上黑色的字体，未登录时透明状态栏
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
            //透明状态栏
            StatusBarUtil.setTransparentForImageView(this, null);
        } else {
            //状态栏设置为白色
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            //状态栏文字颜色设置为黑色——android6.0以上支持
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // android 5.0以上设置底部导航栏颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_000000));
        }
        // Library and update-check setup runs every time this activity is created, before the
        // layout is inflated.
        Fresco.initialize(this);
        MobSDK.submitPolicyGrantResult(true, null);

        new PgyerSDKManager.Init()
                .setContext(getApplicationContext())  //设置上下文引用
                .start();
        PgyerSDKManager.checkSoftwareUpdate();

        // Must come before initFragment, which changes the visibility of views held by this
        // binding.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initFragment();
        initView();
        getIP();
    }

    private void initFragment() {
        homeFragment = new WaterfallHomeFragment();
        rechargeFragment = new RechargeFragment();
        messageFragment = new MessageFragment();
        meFragment = new MeFragment();
        fm = getSupportFragmentManager();
        // A logged-in user starts on the message tab and a logged-out user on the home tab; each
        // branch also flips that tab's icon pair to its selected state.
        if (!TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
            fm.beginTransaction().replace(R.id.fl_home_container, messageFragment).commit();
            binding.mainButtonShoppingNo.setVisibility(View.INVISIBLE);
            binding.mainButtonShoppingOk.setVisibility(View.VISIBLE);
        } else {
            fm.beginTransaction().replace(R.id.fl_home_container, homeFragment).commit();
            binding.mainButtonHomeNo.setVisibility(View.INVISIBLE);
            binding.mianButtonHomeOk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tab listener follows one pattern: hide every page, add the chosen page only if it is
     * not already added, show it, then mark its icon selected. Adding a fragment that is already
     * added would throw, which is why isAdded is checked first.
     */
    private void initView() {
        binding.rlMainHome.setOnClickListener(v -> {
            hideAllFragment();
            if (!homeFragment.isAdded()) {
                // Add and show are separate transactions; commitAllowingStateLoss avoids an
                // exception if the click lands after the activity state has been saved, at the
                // cost of possibly losing that change.
                fm.beginTransaction().add(R.id.fl_home_container, homeFragment).commitAllowingStateLoss();
                fm.beginTransaction().show(homeFragment).commitAllowingStateLoss();
            } else {
                fm.beginTransaction().show(homeFragment).commitAllowingStateLoss();
            }
            binding.mainButtonHomeNo.setVisibility(View.INVISIBLE);
            binding.mianButtonHomeOk.setVisibility(View.VISIBLE);
        });
        binding.rlMainExplore.setOnClickListener(v -> {
            // Without a stored user id the tab does not change; the login screen opens instead and
            // all icons keep their current state.
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(MainActivity.this, UserLoginActivity.class));
            } else {
                hideAllFragment();
                if (!rechargeFragment.isAdded()) {
                    fm.beginTransaction().add(R.id.fl_home_container, rechargeFragment).commitAllowingStateLoss();
                    fm.beginTransaction().show(rechargeFragment).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().show(rechargeFragment).commitAllowingStateLoss();
                }
                binding.mainButtonExploreNo.setVisibility(View.INVISIBLE);
                binding.mainButtonExploreOk.setVisibility(View.VISIBLE);
            }

        });
        binding.rlMainFind.setOnClickListener(v -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(MainActivity.this, UserLoginActivity.class));
            } else {
                startActivity(new Intent(MainActivity.this, FindReleaseActivity.class));
            }
            // The slide animation is applied whichever screen was just started, login or publish.
            overridePendingTransition(R.anim.fabu_slide_botton_in, R.anim.fabu_slide_top_out);
        });
        binding.rlMainShopping.setOnClickListener(v -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(MainActivity.this, UserLoginActivity.class));
            } else {
                hideAllFragment();
                if (!messageFragment.isAdded()) {
                    fm.beginTransaction().add(R.id.fl_home_container, messageFragment).commitAllowingStateLoss();
                    fm.beginTransaction().show(messageFragment).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().show(messageFragment).commitAllowingStateLoss();
                }
                binding.mainButtonShoppingNo.setVisibility(View.INVISIBLE);
                binding.mainButtonShoppingOk.setVisibility(View.VISIBLE);
            }

        });
        binding.rlMainMy.setOnClickListener(v -> {
            hideAllFragment();
            if (!meFragment.isAdded()) {
                fm.beginTransaction().add(R.id.fl_home_container, meFragment).commitAllowingStateLoss();
                fm.beginTransaction().show(meFragment).commitAllowingStateLoss();
            } else {
                fm.beginTransaction().show(meFragment).commitAllowingStateLoss();
            }
            binding.mainButtonMyNo.setVisibility(View.INVISIBLE);
            binding.mainButtonMyOk.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Resets all four pages to hidden and every icon pair to its unselected look ("No" visible,
     * "Ok" invisible), so callers only need to flip the chosen tab's pair afterward.
     */
    private void hideAllFragment() {
        fm.beginTransaction().hide(homeFragment).commitAllowingStateLoss();
        fm.beginTransaction().hide(rechargeFragment).commitAllowingStateLoss();
        fm.beginTransaction().hide(messageFragment).commitAllowingStateLoss();
        fm.beginTransaction().hide(meFragment).commitAllowingStateLoss();
        binding.mainButtonHomeNo.setVisibility(View.VISIBLE);
        binding.mianButtonHomeOk.setVisibility(View.INVISIBLE);
        binding.mainButtonExploreNo.setVisibility(View.VISIBLE);
        binding.mainButtonExploreOk.setVisibility(View.INVISIBLE);
        binding.mainButtonShoppingNo.setVisibility(View.VISIBLE);
        binding.mainButtonShoppingOk.setVisibility(View.INVISIBLE);
        binding.mainButtonMyNo.setVisibility(View.VISIBLE);
        binding.mainButtonMyOk.setVisibility(View.INVISIBLE);
    }


    /**
     * Runs on a new thread because Android forbids network calls on the main thread. Only the
     * first line of the response body is read and sent as the "ip" value; a non-OK response code
     * skips the upload and goes straight to disconnect.
     */
    private void getIP() {
        // 开子线程获取
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constant.IP_URL;

                try {
                    URL realUrl = new URL(url);
                    //打开和URL之间的连接
                    HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
                    conn.setRequestMethod("GET");

                    // 判断responsecode
                    if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                        //通过readLine函数读取第一行内容
                        String recvStr = br.readLine();
                        br.close();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ip", recvStr);
                        // The upload runs on the io scheduler and its result is delivered on the
                        // main thread; the reply is parsed as JSON and its "status" field is
                        // compared with "200".
                        DataManager.getUserIPInfo("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResourceSubscriber<ResponseBody>() {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        try {
                                            // responseBody.string() reads the whole body once; any
                                            // parse error or missing "status" key is caught and
                                            // printed rather than reaching onError.
                                            JSONObject jsonObject = new JSONObject(responseBody.string());
                                            if (jsonObject.getString("status").equals("200")) {

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed so the default back handling never runs; other keys
        // return false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return false;
    }

    /**
     * Two presses within 2000 ms exit. Example: with mExitTime at 10000, a press at 11500 gives
     * 1500, not over 2000, so the activity finishes; a press at 12500 gives 2500, so the hint
     * shows again and mExitTime becomes 12500. A gap of exactly 2000 also finishes.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.setMsg(this, "再按一次退出全球实探");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


}
