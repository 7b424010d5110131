/*
 * Shows a paged list of wallet log entries (logType "2"), fetched through DataManager twenty at a
 * time. The fetched rows go into a list that is shared with MeOneMoneyFKRecordAdapter. onCreate
 * attaches the adapter and then calls autoRefresh, whose listener resets to page 1 and clears the
 * list before calling initData; load-more calls initData with the current page. initData moves
 * PageIndex forward only when a page returns rows, so the next load-more asks for the following
 * page. The empty-state view is shown only when page 1 returns nothing or fails.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.solrilix.qqst.databinding.ActivityMeOneMoneyFkRecordBinding;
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

public class MeOneMoneyFKRecordActivity extends BaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityMeOneMoneyFkRecordBinding binding;
    private MeOneMoneyFKRecordAdapter adapter;
    /**
     * This is the same list instance the adapter was built with; it is changed in place with clear
     * and addAll, followed by notifyDataSetChanged, so it must not be reassigned.
     */
    private List<MeOneMoneyFKRecordBean.DataBean> beans = new ArrayList<>();
    /**
     * PageIndex is the 1-based page to request next; for example, after pages 1 and 2 both return
     * rows it is 3.
     */
    private int PageIndex = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityMeOneMoneyFkRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        adapter = new MeOneMoneyFKRecordAdapter(this, beans);
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);
        // The listeners are attached in initView before autoRefresh, which starts the first load
        // through the refresh listener.
        initView();
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(this));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PageIndex = 1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended, and the immediate notify keeps the RecyclerView from holding positions
                // in a list that is now empty.
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("logType", "2");
        datas.put("PageIndex", String.valueOf(PageIndex));
        datas.put("PageCount", "20");
        disposables.add(DataManager.getQueryMemberWalletLogList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneMoneyFKRecordBean>() {
                    @Override
                    public void onNext(MeOneMoneyFKRecordBean s) {
                        // Both finish calls are made because the same callback serves a
                        // pull-to-refresh and a load-more, and either one may have started this
                        // request.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (s.getStatus() == 200) {
                            // An empty later page leaves PageIndex, the list and the empty-state
                            // view unchanged, so the next load-more asks for the same page again.
                            if (s.getData() != null && s.getData().size() > 0){
                                PageIndex += 1;
                                beans.addAll(s.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.setMsg(MeOneMoneyFKRecordActivity.this, s.getMessage());
                            // A failure on a later page keeps the rows already shown; only a
                            // failure on the first page switches to the empty-state view.
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(MeOneMoneyFKRecordActivity.this, "系统繁忙，请稍后再试");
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
        // Disposes any page request still in flight so its callback cannot update a destroyed
        // binding.
        disposables.clear();
    }
}
