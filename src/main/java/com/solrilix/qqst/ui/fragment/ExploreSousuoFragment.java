/*
 * Runs a search over discover posts and shows the matches in a two-column staggered grid with
 * pull-to-refresh and load-more paging. newInstance stores the tag type and the query text as
 * arguments, and onCreateView reads them back before the first refresh. Each request sends
 * PageIndex, a page size of 20, the query and the tag. Returned rows are appended with a range
 * insert, and PageIndex advances only when rows come back. Tapping a row opens the detail screen
 * for type 0 and the video screen otherwise, both with an empty userID.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentExploreSousuoBinding;
import com.solrilix.qqst.emtity.ExploreFindVideoBean;
import com.solrilix.qqst.ui.activity.ExploreFindDetailsActivity;
import com.solrilix.qqst.ui.activity.ExploreFindVideoActivity;
import com.solrilix.qqst.ui.adapter.ExploreSousuoAdapter;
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

public class ExploreSousuoFragment extends BaseFragment {

    private FragmentExploreSousuoBinding binding;
    private ExploreSousuoAdapter adapter;
    /**
     * Grid rows; a refresh clears them and each page with rows appends to the end.
     */
    private List<ExploreFindVideoBean.DataBean> beans = new ArrayList<>();
    /**
     * Holds the search requests until onDestroyView clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Discover tag from the arguments, sent as DiscoverTag.
     */
    private String type;
    /**
     * Search text from the arguments, sent as Query.
     */
    private String queryContent = "";
    /**
     * Next page to request, starting at 1. It advances only on a page with rows, and only page 1
     * may show the empty view.
     */
    private int PageIndex = 1;

    /**
     * Keeps type and query in the arguments Bundle, which Android restores when it re-creates the
     * fragment, so the search can be rebuilt in onCreateView.
     */
    public static ExploreSousuoFragment newInstance(String type, String queryContent) {
        ExploreSousuoFragment fragment = new ExploreSousuoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("queryContent", queryContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreSousuoBinding.inflate(inflater, container, false);
        adapter = new ExploreSousuoAdapter(getContext(), beans, new ExploreSousuoAdapter.OnItemclick() {
            @Override
            public void onItemClick(int position) {
                // Any discover type other than 0 opens the video screen.
                if (beans.get(position).getRecommendDiscover().getDiscoverType() == 0) {
                    //照片
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindDetailsActivity.class);
                    intent.putExtra("discoverID", beans.get(position).getRecommendDiscover().getDiscoverID());
                    // An empty userID is passed because the search results carry no author context
                    // here.
                    intent.putExtra("userID", "");
                    // Started without a request code, so nothing comes back to refresh the grid
                    // after the screen closes.
                    getContext().startActivity(intent);
                } else {
                    //视频
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindVideoActivity.class);
                    intent.putExtra("id", beans.get(position).getRecommendDiscover().getDiscoverID());
                    intent.putExtra("type", beans.get(position).getRecommendDiscover().getDiscoverTag());
                    intent.putExtra("userID", "");
                    getContext().startActivity(intent);
                }
            }
        });
        // Two vertical columns whose item heights may differ.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(layoutManager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // Must run before initView and autoRefresh so the first request carries the search terms.
        // Without arguments, type and queryContent both fall back to empty strings.
        type = getArguments() != null ? getArguments().getString("type") : "";
        queryContent = getArguments() != null ? getArguments().getString("queryContent") : "";
        initView();
        // Triggers the refresh listener registered in initView, which loads page 1.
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
                // A refresh starts over at page 1 with an empty grid, so rows from an earlier
                // search do not stay.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the PageIndex that the last non-empty response advanced.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("queryUid", "");
        maps.put("DiscoverTag", type);
        // QueryType is always "0", and the uid, filter and location fields are sent empty on every
        // search.
        maps.put("QueryType", "0");
        maps.put("Query", queryContent);
        maps.put("FilterDiscoverID", "");
        maps.put("Location", "");
        maps.put("PageIndex", String.valueOf(PageIndex));
        maps.put("PageCount", "20");
        maps.put("TimeSpan", "");
        maps.put("UID", SPAccess.getSPString(Constant.user_id));
        maps.put("api-version", "1.0");
        // The user id and API version go both as separate arguments and inside the map.
        disposables.add(DataManager.getQueryRecommendDiscoverList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", maps).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindVideoBean>() {
                    @Override
                    public void onNext(ExploreFindVideoBean exploreFindVideoBean) {
                        // Both spinners stop on every response, whichever gesture started it.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (exploreFindVideoBean.getStatus() == 200) {
                            if (exploreFindVideoBean.getData() != null && exploreFindVideoBean.getData().size() > 0) {
                                PageIndex = PageIndex + 1;
                                // start is taken before addAll so the insert covers only the new
                                // rows. For example, 20 rows already shown plus 20 new gives an
                                // insert at position 20 for 20 items.
                                int start = beans.size();
                                beans.addAll(exploreFindVideoBean.getData());
                                adapter.notifyItemRangeInserted(start, exploreFindVideoBean.getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // Only an empty first page shows the empty view; an empty later
                                // page keeps the rows listed.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 status shows the server message, and falls back to the
                            // empty view only when no page has loaded yet.
                            ToastUtil.setMsg(getContext(), exploreFindVideoBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        // Errors keep any rows already shown; only page 1 switches to the empty
                        // view.
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing when the view is destroyed stops pending replies from reaching this view's
        // binding. A cleared CompositeDisposable still accepts new requests if the view is created
        // again.
        disposables.clear();
    }
}
