/*
 * Shows a two-column staggered grid of short videos fetched page by page through
 * DataManager.getUnionpayVideoList, inside a SmartRefresh layout. Pull-to-refresh resets the page
 * counter and the list, and load-more asks for the next page; both go through initData. The
 * initData subscriber appends results and advances the counter only when a page comes back
 * non-empty. setCity and setLonLat switch between the two location filters, each clearing the
 * other, and then start a refresh. Pending requests are held in a CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentWaterfallHomeFindBinding;
import com.solrilix.qqst.emtity.HomeVideoBean;
import com.solrilix.qqst.ui.activity.WaterfallHomeFindVideoActivity;
import com.solrilix.qqst.ui.adapter.WaterfallHomeFindAdapter;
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

/**
 * 首页 -》发现
 */
public class WaterfallHomeFindFragment extends BaseFragment {

    private FragmentWaterfallHomeFindBinding binding;
    private WaterfallHomeFindAdapter adapter;
    /**
     * The adapter receives this list and the click listener indexes into it, so it is only cleared
     * and appended to, never reassigned.
     */
    private List<HomeVideoBean.DataBean> beans = new ArrayList<>();
    /**
     * The 1-based page to request next. After pages 1 and 2 have loaded it holds 3; an empty or
     * failed response leaves it unchanged, so the next load asks for the same page again.
     */
    private int PageIndex = 1;
    private String type;
    /**
     * city and lonLat are sent as VideoArea and Location. Both start empty, and after either
     * setter runs at most one of them is non-empty.
     */
    private String city = "";
    private String lonLat = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WaterfallHomeFindFragment() {
    }

    /**
     * The type goes into the arguments Bundle so that the framework restores it with the fragment;
     * onCreateView reads it back.
     */
    public static WaterfallHomeFindFragment newInstance(String type) {
        WaterfallHomeFindFragment fragment = new WaterfallHomeFindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterfallHomeFindBinding.inflate(inflater, container, false);

        // index is a position in beans. Items whose resource type equals "0" do nothing on tap;
        // any other item opens the video screen with its short video ID and this fragment's type.
        adapter = new WaterfallHomeFindAdapter(getContext(), beans, new WaterfallHomeFindAdapter.OnItemclick() {
            @Override
            public void onItemClick(int index) {
                if(!TextUtils.equals(beans.get(index).getUnionPay_Merchant_ShortVideo().getResourceType(),"0")){
                    Intent intent = new Intent();
                    intent.setClass(getContext(), WaterfallHomeFindVideoActivity.class);
                    intent.putExtra("id",beans.get(index).getUnionPay_Merchant_ShortVideo().getShortVideoID());
                    intent.putExtra("type",type);
                    getContext().startActivity(intent);
                }
            }
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(manager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // This must run before autoRefresh, because the first initData call sends type as
        // VideoType. Bundle.getString gives null if the key is absent.
        type = getArguments() != null ? getArguments().getString("type") : "";
        initView();
        // This starts the first page load through the refresh listener, so initView must already
        // have registered that listener.
        binding.srlExploreFind.autoRefresh();

        return binding.getRoot();
    }

    private void initView() {

        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(getContext()));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and the adapter told before the request goes out, so stale
                // items are not shown next to page 1.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current PageIndex; only a successful non-empty page
                // advances it.
                initData();
            }
        });


    }

    /**
     * 列表
     */
    private void initData() {
        // The request sends 10 items per page with the current time as TimeSpan. VideoTitle stays
        // empty here, so no title filter is applied.
        HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("VideoArea", city);
        tempMap.put("VideoType", type);
        tempMap.put("VideoTitle", "");
        tempMap.put("FilterVideoID", "");
        tempMap.put("Location", lonLat);
        tempMap.put("DeviceType", "app");
        tempMap.put("PageIndex", String.valueOf(PageIndex));
        tempMap.put("PageCount", "10");
        tempMap.put("TimeSpan", System.currentTimeMillis() + "");
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views are touched. Adding it to disposables lets onDestroyView cancel it.
        disposables.add(DataManager.getUnionpayVideoList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", tempMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResourceSubscriber<HomeVideoBean>() {
            @Override
            public void onNext(HomeVideoBean homeBean) {
                // One subscriber serves both refresh and load-more, so both indicators are
                // finished whichever gesture started the request.
                binding.srlExploreFind.finishRefresh();
                binding.srlExploreFind.finishLoadMore();
                if (homeBean.getStatus() == 200) {
                    if (homeBean.getData() != null && homeBean.getData().size() > 0) {
                        PageIndex++;
                        beans.addAll(homeBean.getData());
                        // The insert range starts at the old size. With 10 items already shown and
                        // 10 new ones, beans grows to 20 and positions 10 to 19 are announced.
                        adapter.notifyItemRangeInserted(beans.size() - homeBean.getData().size(), homeBean.getData().size());
                        binding.llExploreFindZwsj.setVisibility(View.GONE);
                    } else {
                        // An empty page shows the empty-state view only when nothing has loaded
                        // yet. On later pages the existing items stay as they are.
                        if (PageIndex == 1) {
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-200 status shows the server message and the empty-state view, even if
                    // earlier pages are on screen.
                    ToastUtil.setMsg(getContext(), homeBean.getMessage());
                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                binding.srlExploreFind.finishRefresh();
                binding.srlExploreFind.finishLoadMore();
                ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * These setters use binding, so they only work after onCreateView has run. Each one starts a
     * refresh that reloads from page 1 with the new filter.
     */
    public void setCity(String city) {
        this.city = city;
        lonLat = "";
        binding.srlExploreFind.autoRefresh();
    }

    public void setLonLat(String lonLat) {
        this.city = "";
        this.lonLat = lonLat;
        binding.srlExploreFind.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes any in-flight request so that no callback reaches a destroyed view, and
        // it leaves the container usable when the view is created again.
        disposables.clear();
    }
}
