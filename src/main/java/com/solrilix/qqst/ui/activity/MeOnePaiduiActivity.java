/*
 * Shows the user's place in a money queue and keeps it current by polling. A Handler runnable
 * fetches the queue figures for the stored user id, writes them into three text views and a
 * highlighted HTML sentence, then schedules itself again 2 seconds later. If the Intent carries a
 * "count" extra, a dialog opens first, and clicking it opens the coupon screen. Three rows open
 * the rule, number and coupon screens. onDestroy stops both the pending runnable and any running
 * requests.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOnePaiduiBinding;
import com.solrilix.qqst.ui.dialog.MeOnePaiduiTanbanDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOnePaiduiActivity extends BaseActivity {

    /**
     * Collects the subscription from each poll so onDestroy can dispose of every request still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created on the main thread in onCreate, so the poll runnable and its rescheduling run on the
     * main looper.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF),0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白色任务栏黑色字体
        ActivityMeOnePaiduiBinding binding = ActivityMeOnePaiduiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v->finish());

        // The dialog appears only when the starting Intent carries "count", and that value is
        // handed to the dialog.
        if (getIntent().getStringExtra("count") != null){
            MeOnePaiduiTanbanDialog dialog = new MeOnePaiduiTanbanDialog(this, getIntent().getStringExtra("count"), new MeOnePaiduiTanbanDialog.OnItemClickListener() {
                @Override
                public void onClick() {
                    startActivity(new Intent(MeOnePaiduiActivity.this,MeOnePaiduiMyQuanActivity.class));
                }
            });
            dialog.show();
        }

        binding.rlMyOnePaiduiRule.setOnClickListener(v->{
            startActivity(new Intent(this,MeOnePaiduiRuleActivity.class));
        });
        binding.rlMyOnePaiduiHao.setOnClickListener(v->{
            startActivity(new Intent(this,MeOnePaiduiMyHaoActivity.class));
        });
        binding.rlMyOnePaiduiQuan.setOnClickListener(v->{
            startActivity(new Intent(this,MeOnePaiduiMyQuanActivity.class));
        });

        handler = new Handler();
        // Each run starts one request and then reschedules itself without waiting for the
        // response. If a response takes longer than 2 seconds, several requests can be in flight
        // at once, and their results are applied in the order they arrive.
        runnable = new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", SPAccess.getSPString(Constant.user_id));

                disposables.add(DataManager.getAllMoneyQueueList("123","123",SPAccess.getSPString(Constant.user_id),"1.0",map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // The body is parsed by hand. Any parse error or missing key
                                    // is caught and only printed, so the views keep their previous
                                    // values.
                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                    if (jsonObject.getString("status").equals("200")){
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        binding.tvMyOnePaiduiZonghao.setText(data.getString("nowQueueCount"));
                                        binding.tvMyOnePaiduiYingshouhao.setText(data.getString("totaledQueueNo"));
                                        binding.tvMyOnePaiduiHao.setText(data.getString("userQueueNumber"));

                                        // Embeds the user's queue number in black, enlarged twice
                                        // by nested big tags, and renders the string through
                                        // Html.fromHtml.
                                        String allDescribe = "当可收钱的排队号排到 " + "<font color='#000000'><big><big>" + data.getString("userQueueNumber") + "</big></big></font>" + " 号你的钱包会收到100元现金。";
                                        binding.tvMeOnePaiduiSqsm.setText(Html.fromHtml(allDescribe));
                                    }else {
                                        ToastUtil.setMsg(MeOnePaiduiActivity.this,jsonObject.getString("message"));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // A failed request only shows a generic busy message. The next
                                // poll was already scheduled when this run started the request, so
                                // polling continues.
                                ToastUtil.setMsg(MeOnePaiduiActivity.this,"系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                // Reposts this same Runnable instance, which is why removeCallbacks(runnable) in
                // onDestroy stops the loop.
                handler.postDelayed(this,2000);
            }
        };
        // With a zero delay, the first poll runs as soon as the main looper reaches it, after
        // onCreate returns.
        handler.postDelayed(runnable,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of pending requests so no callback writes to the views of a destroyed screen,
        // and removes the queued poll so no new request starts.
        disposables.clear();
        handler.removeCallbacks(runnable);
    }
}
