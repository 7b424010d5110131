/*
 * Shows a paged list of wallet log entries of logType "1", twenty per page, inside a
 * pull-to-refresh layout. Refresh resets PageIndex to 1 and clears the list before fetching.
 * Load-more fetches the current PageIndex and advances it only after a non-empty page arrives, so
 * a failed or empty load retries the same page. Rows are appended to beans, the list given to the
 * adapter. An empty-state view appears only when the first page has no rows or fails. Each request
 * is held in a CompositeDisposable that is cleared in onDestroy.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.solrilix.qqst.databinding.ActivityMeOneMoneyTxRecordBinding;
import com.solrilix.qqst.emtity.MeOneMoneyFKRecordBean;
import com.solrilix.qqst.ui.adapter.MeOneMoneyFKRecordAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeOneMoneyTXRecordActivity extends BaseActivity {

    /**
     * Holds every list request, so onDestroy can dispose any that are still pending before their
     * callbacks run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The same list instance is passed to the adapter. It is cleared and appended in place, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<MeOneMoneyFKRecordBean.DataBean> beans = new ArrayList<>();
    private MeOneMoneyFKRecordAdapter adapter;
    private ActivityMeOneMoneyTxRecordBinding binding;
    /**
     * The next page to request, counting from 1. It equals one plus the number of non-empty pages
     * received since the last refresh.
     */
    private int PageIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityMeOneMoneyTxRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> {
            finish();
        });

        adapter = new MeOneMoneyFKRecordAdapter(this, beans);
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);

        initView();

        // autoRefresh fires the refresh listener set in initView, so the first page loads through
        // the same path as a manual pull. This is why initView must run first.
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);//允许加载更多

        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(this));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The index and list are reset, and the adapter notified, before the request, so
                // the first page replaces the old rows instead of being appended after them.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });

        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses PageIndex as left by the last non-empty page, with no reset.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("logType", "1");
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageCount", "20");

        disposables.add(DataManager.getQueryMemberWalletLogList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneMoneyFKRecordBean>() {
                    @Override
                    public void onNext(MeOneMoneyFKRecordBean recordBean) {
                        // Both finish calls run whichever gesture started the request, so the
                        // indicator stops at either end of the list.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (recordBean.getStatus() == 200) {
                            // Example: after two non-empty pages PageIndex is 3. A third page with
                            // rows appends them and moves it to 4. An empty third page leaves it
                            // at 3, keeps the current rows and leaves the empty-state view hidden.
                            if (recordBean.getData() != null && recordBean.getData().size() > 0) {
                                PageIndex++;
                                beans.addAll(recordBean.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);

                            } else if (PageIndex == 1) {
                                // The empty-state view appears only for the first page; an empty
                                // later page changes nothing on screen.
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-200 status shows the server's message and, as with an empty
                            // reply, shows the empty-state view only on the first page.
                            ToastUtil.setMsg(MeOneMoneyTXRecordActivity.this, recordBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(MeOneMoneyTXRecordActivity.this, "系统繁忙，请稍后再试");
                        // PageIndex is not advanced on error, so the next load-more requests the
                        // same page again.
                        if (PageIndex == 1) {
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear();
    }
}
