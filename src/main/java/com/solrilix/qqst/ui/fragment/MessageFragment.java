/*
 * Shows the user's queue figures (total queue count, count already paid and the user's own number)
 * and refreshes them by polling the server every two seconds from the moment the view is created.
 * Three rows each open another activity. A Handler re-posts the same Runnable after each request
 * is sent, and onDestroy removes it to end the loop.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentMessageBinding;
import com.solrilix.qqst.ui.activity.MeOnePaiduiMyHaoActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiMyQuanActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiRuleActivity;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MessageFragment extends BaseFragment {

    /**
     * Handler and runnable are kept as fields so onDestroy can remove the pending poll.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageBinding binding = FragmentMessageBinding.inflate(inflater, container, false);

        binding.rlMyOnePaiduiRule.setOnClickListener(view -> startActivity(new Intent(getActivity(), MeOnePaiduiRuleActivity.class)));
        binding.rlMyOnePaiduiHao.setOnClickListener(view -> startActivity(new Intent(getActivity(), MeOnePaiduiMyHaoActivity.class)));
        binding.rlMyOnePaiduiQuan.setOnClickListener(view -> startActivity(new Intent(getActivity(), MeOnePaiduiMyQuanActivity.class)));

        // Created on the thread running onCreateView, the main thread, so the runnable and its
        // view updates run on the main looper.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", SPAccess.getSPString(Constant.user_id));
                DataManager.getAllMoneyQueueList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                    if (jsonObject.getString("status").equals("200")) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        binding.tvMyOnePaiduiZonghao.setText(data.getString("nowQueueCount"));
                                        binding.tvMyOnePaiduiYingshouhao.setText(data.getString("totaledQueueNo"));
                                        binding.tvMyOnePaiduiHao.setText(data.getString("userQueueNumber"));
                                        // The user's number is embedded in HTML in black, enlarged
                                        // by two nested big tags. Html.fromHtml turns the string
                                        // into styled text.
                                        String msg = "当可收钱的排队号排到 <font color='#000000'><big><big>" + data.getString("userQueueNumber") + "</big></big></font> 号你的钱包会收到100元现金。";
                                        binding.tvMessageSqsm.setText(Html.fromHtml(msg));
                                    } else {
                                        ToastUtil.setMsg(getActivity(), jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    // Parse failures are only logged, so the shown values stay as
                                    // they were last set.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.setMsg(getActivity(), "系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // Re-posted right after the request is sent, not after its reply. New requests
                // therefore start every two seconds even while earlier ones are still pending.
                handler.postDelayed(this, 2000);
            }
        };
        //开启定时器
        handler.postDelayed(runnable, 0);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: this sets a white status bar and requests dark icons through
        // the light-status-bar flag. That call replaces any other system UI flags on the decor
        // view.
        if (!hidden) {
            StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_FFFFFF), 0);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued runnable stops further polls.
        handler.removeCallbacks(runnable);
    }

}
