/*
 * Shows the user's recharge history in a list with pull-to-refresh. The adapter and this activity
 * share one beans list, so when initData appends to that list and calls notifyDataSetChanged, the
 * rows update. Each refresh first empties the list, then fetches the whole record set again and
 * shows or hides the empty-state view according to the result.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityRechargeRecordBinding;
import com.solrilix.qqst.emtity.RechargeRecordBean;
import com.solrilix.qqst.ui.adapter.RechargeRecordAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {
    private ActivityRechargeRecordBinding binding;
    private RechargeRecordAdapter adapter;
    /**
     * The adapter holds this same list object, so the list must be modified in place and never
     * reassigned.
     */
    private List<RechargeRecordBean.DataBean> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityRechargeRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        adapter = new RechargeRecordAdapter(this, beans);
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);

        // The refresh listener has to be installed before autoRefresh below, or the first
        // automatic refresh would load nothing.
        initView();

        // Starts the first load by triggering the refresh listener, which then calls initData.
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the fetch stops repeated refreshes from stacking duplicate rows.
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void initData() {
        DataManager.getQueryUserRechargeRecord("123", "123", SPAccess.getSPString(Constant.user_id), "1.0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<RechargeRecordBean>() {
                    @Override
                    public void onNext(RechargeRecordBean rechargeRecordBean) {
                        // Both the refresh and the load-more indicators are stopped in onNext and
                        // in onError, so the spinner never stays up whatever the outcome.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (rechargeRecordBean.getStatus() == 200) {
                            // Both a null list and an empty list show the empty-state view.
                            if (rechargeRecordBean.getData() == null || rechargeRecordBean.getData().size() <= 0) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            } else {
                                beans.addAll(rechargeRecordBean.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-200 status shows the server message and leaves the list empty,
                            // because it was cleared before the fetch.
                            ToastUtil.setMsg(RechargeRecordActivity.this, rechargeRecordBean.getMessage());
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(RechargeRecordActivity.this, "系统繁忙，请稍后再试");
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
