/*
 * Shows the user's liked items in a two-column staggered grid with pull-to-refresh and paged
 * load-more. onCreate builds the adapter over beans, sets the layout manager and item decoration,
 * installs the refresh callbacks through initView and starts loading with autoRefresh. initData
 * then requests page PageIndex of 10 items and appends any results. Tapping an item opens
 * WaterfallHomeFindVideoActivity only when its resource type is not "0". Pending requests are
 * collected in disposables and cancelled in onDestroy.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.solrilix.qqst.databinding.ActivityMeOneShoucangBinding;
import com.solrilix.qqst.emtity.MeOneShoucangBean;
import com.solrilix.qqst.ui.adapter.MeOneShoucangAdapter;
import com.solrilix.qqst.ui.view.ExploreFindWaterfallManager;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeOneShoucangActivity extends BaseActivity {

    /**
     * Collects pending requests so onDestroy can cancel them before the views go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ActivityMeOneShoucangBinding binding;
    private MeOneShoucangAdapter adapter;
    /**
     * Shared with the adapter. It is only cleared or appended to in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<MeOneShoucangBean.DataBean> beans = new ArrayList<>();

    /**
     * One-based number of the next page to request. It grows only after a page that has items.
     */
    private int PageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityMeOneShoucangBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });

        adapter = new MeOneShoucangAdapter(MeOneShoucangActivity.this,beans, new MeOneShoucangAdapter.OnItemclick() {
            @Override
            public void onItemClick(int position) {

                // Items whose resource type is "0" ignore taps. Others pass their short-video id
                // and video type as the "id" and "type" extras.
                if (!TextUtils.equals(beans.get(position).getResourceType(),"0")) {
                    Intent intent = new Intent();
                    intent.setClass(MeOneShoucangActivity.this, WaterfallHomeFindVideoActivity.class);
                    intent.putExtra("id", beans.get(position).getShortVideoID());
                    intent.putExtra("type", beans.get(position).getVideoType());
                    startActivity(intent);
                }

            }
        });

        //新建一个瀑布流布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        // 给recycleview设置布局
        binding.rvExploreFind.setLayoutManager(staggeredGridLayoutManager);

        // Item decorations accumulate on a RecyclerView, so this one is added once, here in
        // onCreate.
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        // 给recycleview设置Adapter
        binding.rvExploreFind.setAdapter(adapter);

        // initView must come before autoRefresh, which triggers the refresh listener that initView
        // installs.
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
                // Refresh restarts at page 1 and empties the list first, so the reply is not
                // appended after stale items.
                PageIndex = 1;
                beans.clear();

                adapter.notifyDataSetChanged();

                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the current PageIndex; that number only moves on after a page
                // with items.
                initData();
            }
        });
    }

    private void initData() {

        HashMap<String,String> params = new HashMap<>();
        params.put("VideoArea", "");
        params.put("VideoType", "");
        params.put("VideoTitle", "");
        params.put("FilterVideoID", "");
        params.put("Location", "");
        params.put("DeviceType", "app");
        params.put("PageIndex", String.valueOf(PageIndex));
        params.put("PageCount", "10");
        // TimeSpan carries the current time in milliseconds, whereas the ticket list sends it
        // empty.
        params.put("TimeSpan", System.currentTimeMillis()+"");

        // The request runs on the io scheduler and its callbacks on the main thread, where views
        // and the adapter may be changed.
        disposables.add(DataManager.getLikedUnionpayList(
                "123",
                "123",
                SPAccess.getSPString(Constant.user_id),
                "1.0",
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneShoucangBean>() {
                    @Override
                    public void onNext(MeOneShoucangBean shoucangBean) {
                        // Both finish calls are made because this callback serves pull-to-refresh
                        // and load-more alike.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();

                        if (shoucangBean.getStatus() == 200) {
                            // Example: page 1 brings 10 items and PageIndex becomes 2, then page 2
                            // brings 4 and it becomes 3. An empty page 3 leaves PageIndex at 3 and
                            // the 14 items shown, and the empty view stays hidden since PageIndex
                            // is not 1.
                            if (shoucangBean.getData() != null && shoucangBean.getData().size()>0) {
                                PageIndex++;

                                beans.addAll(shoucangBean.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);

                            } else {
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.setMsg(MeOneShoucangActivity.this, shoucangBean.getMessage());
                            // As with an empty page, the empty-state view appears only on page
                            // 1, so items already listed stay visible. The same holds for onError.
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        // A failure leaves PageIndex unchanged, so the next load-more retries the
                        // same page.
                        ToastUtil.setMsg(MeOneShoucangActivity.this, "系统繁忙，请稍后再试");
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
        // clear disposes every pending request, so no reply reaches binding after the screen is
        // destroyed.
        disposables.clear();
    }
}
