/*
 * Shows the signed-in user's queue tickets in a paged, pull-to-refresh list and lets the user use
 * one by tapping it. onCreate sets up the adapter and the refresh callbacks, then autoRefresh
 * drives initData, which requests page PageIndex and appends the results to beans, the list the
 * adapter draws. A tap first checks the stored queue-rule preference. If that value is empty, the
 * rule screen opens and this one finishes; otherwise syPaiduiQuan sends the ticket id and, on
 * success, sets that ticket's state to 3 in place. Every request is held in disposables and
 * cancelled in onDestroy.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOnePaiduiMyQuanBinding;
import com.solrilix.qqst.emtity.MyOnePaiduiMyQuanBean;
import com.solrilix.qqst.ui.adapter.MeOnePaiduiMyQuanAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOnePaiduiMyQuanActivity extends BaseActivity {

    /**
     * Holds every pending request so onDestroy can cancel them all, and no callback touches views
     * after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ActivityMeOnePaiduiMyQuanBinding binding;

    private MeOnePaiduiMyQuanAdapter adapter;
    /**
     * Backing list for the adapter. It is only cleared or appended to, never replaced, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<MyOnePaiduiMyQuanBean.DataBean> beans = new ArrayList<>();

    /**
     * One-based number of the next page to request. It advances only after a page that has items,
     * so an empty or failed page is asked for again on the next load-more.
     */
    private int PageIndex= 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with the light-status-bar flag, so its icons are drawn dark and stay
        // visible.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityMeOnePaiduiMyQuanBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });

        adapter = new MeOnePaiduiMyQuanAdapter(getApplicationContext(),beans, new MeOnePaiduiMyQuanAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(int position) {

                /**
                 * 排队规则
                 */
                if (TextUtils.equals(SPAccess.getSPString(Constant.paidui_rule), "")){
                    // An empty stored value means the rules were never agreed to. The user is sent
                    // to MeOnePaiduiRuleActivity, which starts this screen again once they agree,
                    // and this instance finishes so the stack does not hold two copies.
                    ToastUtil.setMsg(MeOnePaiduiMyQuanActivity.this,"请阅读并同意排队规则");
                    startActivity(new Intent(MeOnePaiduiMyQuanActivity.this,MeOnePaiduiRuleActivity.class));
                    finish();
                }else {

                    syPaiduiQuan(position);
                }

            }
        });
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);

        // initView must run before autoRefresh, because autoRefresh fires the refresh listener
        // that initView installs, and that listener makes the first request.
        initView();

        binding.srlExploreFind.autoRefresh();
    }
    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(this));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list before the request, so the reply
                // is appended to an empty list rather than after the old items.
                PageIndex = 1;
                beans.clear();

                adapter.notifyDataSetChanged();

                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current PageIndex; the page number moves forward only
                // inside onNext.
                initData();
            }
        });
    }

    private void initData() {

        HashMap<String,String> params = new HashMap<>();
        params.put("uid", SPAccess.getSPString(Constant.user_id));
        params.put("PageIndex", String.valueOf(PageIndex));
        params.put("PageCount", "20");
        params.put("TimeSpan", "");


        // The request runs on the io scheduler and its callbacks on the main thread, because the
        // callbacks update views and the adapter.
        disposables.add(DataManager.getQueryUserTicketList(
                "123",
                "123",
                SPAccess.getSPString(Constant.user_id),
                "1.0",
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MyOnePaiduiMyQuanBean>() {
                    @Override
                    public void onNext(MyOnePaiduiMyQuanBean quanBean) {

                        // Both finish calls are made because this callback serves both
                        // pull-to-refresh and load-more and does not know which one started it.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();

                        if (quanBean.getStatus() == 200) {

                            // When the status is 200 but the data's text form is "null" or "{}",
                            // nothing is appended. The empty view is shown only on page 1, so
                            // items already loaded stay visible.
                            if (TextUtils.equals(quanBean.getData().toString(), "null")
                                    || TextUtils.equals(quanBean.getData().toString(), "{}")) {
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            } else {

                                Gson gson = new Gson();

                                // The data object is written back to JSON and read again as a list
                                // of DataBean, which gives typed items whatever form getData
                                // returns them in.
                                List<MyOnePaiduiMyQuanBean.DataBean> data_all_beans =  gson.fromJson(gson.toJson(quanBean.getData()), new TypeToken<List<MyOnePaiduiMyQuanBean.DataBean>>() {
                                }.getType());


                                // Example: pages 1 and 2 each bring 20 items, leaving PageIndex at
                                // 3 and 40 beans. If page 3 comes back empty, PageIndex stays 3,
                                // the list is unchanged and the empty view stays hidden because
                                // PageIndex is not 1.
                                if (data_all_beans != null && data_all_beans.size()>0){
                                    PageIndex++;
                                    beans.addAll(data_all_beans);
                                    adapter.notifyDataSetChanged();

                                    binding.llExploreFindZwsj.setVisibility(View.GONE);
                                } else if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            // For a non-200 status the server message is toasted, and the empty
                            // view appears only when nothing has been loaded at all.
                            ToastUtil.setMsg(MeOnePaiduiMyQuanActivity.this, quanBean.getMessage());
                            if (beans.size()==0) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(MeOnePaiduiMyQuanActivity.this, "系统繁忙，请稍后再试");
                        // A failed request leaves PageIndex as it was, so the next load-more asks
                        // for the same page again.
                        if (beans.size()==0) {
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    private void syPaiduiQuan(int position) {

        HashMap<String,String> params = new HashMap<>();
        params.put("uid", SPAccess.getSPString(Constant.user_id));
        // The tapped ticket is kept, so a refresh that replaces beans before the reply does not
        // mark another ticket.
        MyOnePaiduiMyQuanBean.DataBean bean = beans.get(position);
        params.put("ticketID", bean.getTicketID());
        params.put("ticketKey", "");
        params.put("message", "");
        params.put("timeSpan", "");



        disposables.add(DataManager.getVerifyQQSTQueueTicket(
                "123",
                "123",
                SPAccess.getSPString(Constant.user_id),
                "1.0",
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The whole reply body is read as text, and its "status" field is
                            // compared as a string with "200".
                            JSONObject jsonObject = new JSONObject(body.string());
                            if (jsonObject.getString("status").equals("200")) {

                                // Only the kept ticket gets state 3; the whole list is then
                                // redrawn so its row reflects the change.
                                bean.setState(3);

                                adapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.setMsg(MeOnePaiduiMyQuanActivity.this, jsonObject.getString("message"));
                            }

                        } catch (Exception e) {
                            // A malformed reply or a missing key ends here. It is only logged, and
                            // no toast is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        ToastUtil.setMsg(MeOnePaiduiMyQuanActivity.this, "系统繁忙，请稍后再试");

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so a reply that arrives after destruction never
        // reaches binding or the adapter.
        disposables.clear();
    }
}
