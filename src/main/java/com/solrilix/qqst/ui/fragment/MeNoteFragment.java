/*
 * Shows a two-column staggered grid of discover entries from getQueryRecommendDiscoverList,
 * queried with QueryType 0, empty tag, text, filter and location values, and the user id given to
 * newInstance. Pull-to-refresh resets PageIndex to 1 and empties beans before calling initData,
 * while load-more calls initData for the page PageIndex already points at. The subscriber in
 * initData appends each page that has items and advances PageIndex; empty pages, non-200 replies
 * and failures leave both unchanged. Tapping an item opens one of two screens by its discoverType,
 * and onDestroyView clears every request held in disposables.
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
import com.solrilix.qqst.databinding.FragmentMeNoteBinding;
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

public class MeNoteFragment extends BaseFragment {
    private FragmentMeNoteBinding binding;
    private ExploreSousuoAdapter adapter;
    /**
     * Items drawn by the grid, in page order; the adapter is built over this same list, so each
     * change to it is followed by a notify call.
     */
    private List<ExploreFindVideoBean.DataBean> beans = new ArrayList<>();
    /**
     * Gathers the requests in progress for cancelling with the view; after clear() it can still
     * accept new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page number to ask for next, from 1; set back to 1 by refresh and increased only after a
     * page that held items.
     */
    private int PageIndex = 1;

    /**
     * The id is kept in the arguments Bundle, which outlives recreation of the fragment, and
     * initData sends it as queryUid.
     */
    public static MeNoteFragment newInstance(String userID) {
        MeNoteFragment meNoteFragment = new MeNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        meNoteFragment.setArguments(bundle);
        return meNoteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeNoteBinding.inflate(inflater, container, false);

        adapter = new ExploreSousuoAdapter(getContext(), beans, new ExploreSousuoAdapter.OnItemclick() {
            @Override
            public void onItemClick(int position) {
                // discoverType 0 leads to the details screen, given discoverID and userID; any
                // other value leads to the video screen, given "id", the discover tag as "type",
                // and userID.
                if (beans.get(position).getRecommendDiscover().getDiscoverType() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindDetailsActivity.class);
                    intent.putExtra("discoverID", beans.get(position).getRecommendDiscover().getDiscoverID());
                    intent.putExtra("userID", beans.get(position).getRecommendDiscover().getUid());
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindVideoActivity.class);
                    intent.putExtra("id", beans.get(position).getRecommendDiscover().getDiscoverID());
                    intent.putExtra("type", beans.get(position).getRecommendDiscover().getDiscoverTag());
                    intent.putExtra("userID", beans.get(position).getRecommendDiscover().getUid());
                    getContext().startActivity(intent);
                }
            }
        });
        // Two vertical columns whose cells can have different heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(layoutManager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // initView has to come first so that the refresh started by autoRefresh finds the listener
        // and loads page 1 the same way a manual pull does.
        initView();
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
                // Only a stored id equal to "" skips the load; TextUtils.equals does not match
                // null with "", so a null id goes ahead as well.
                String user_id = SPAccess.getSPString(Constant.user_id);
                if (!TextUtils.equals(user_id, "")) {
                    // State is reset before the request so the reply is treated as page 1 at
                    // position 0, and notifyDataSetChanged follows clear at once so no removed row
                    // is still drawn.
                    PageIndex = 1;
                    beans.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    // No request is sent here, so no callback would stop the spinner; it is
                    // stopped directly and the list stays as it is.
                    binding.srlExploreFind.finishRefresh();
                    binding.srlExploreFind.finishLoadMore();
                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is reset on load-more: it requests the page PageIndex now holds, as left
                // by the last non-empty reply, and it does not check the stored user id the way
                // refresh does.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // With no arguments, that is without newInstance, queryUid is sent as an empty string.
        map.put("queryUid", getArguments() != null ? getArguments().getString("userID") : "");
        map.put("DiscoverTag", "");
        // Unlike the two like-list fragments, this query carries no LikeType and instead sends
        // QueryType 0 with the empty DiscoverTag, Query, FilterDiscoverID and Location values
        // around it.
        map.put("QueryType", "0");
        map.put("Query", "");
        map.put("FilterDiscoverID", "");
        map.put("Location", "");
        map.put("PageIndex", String.valueOf(PageIndex));
        // Each page holds up to 20 entries; PageIndex chooses the page.
        map.put("PageCount", "20");
        map.put("TimeSpan", "");
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("api-version", "1.0");
        // The stored user id is sent twice, as UID in the map and as its own call argument. Work
        // happens on the io scheduler, the reply comes back on the main thread where binding may
        // be changed, and the subscriber is kept in disposables so onDestroyView can cancel it.
        disposables.add(DataManager.getQueryRecommendDiscoverList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindVideoBean>() {
                    @Override
                    public void onNext(ExploreFindVideoBean exploreFindVideoBean) {
                        // Refresh and load-more share this subscriber, so both indicators are
                        // ended on every reply.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (exploreFindVideoBean.getStatus() == 200) {
                            if (exploreFindVideoBean.getData() != null && exploreFindVideoBean.getData().size() > 0) {
                                // Example: page 1 returns 20 entries, giving rows 0 to 19 and
                                // PageIndex 2; page 2 then returns 12, which are inserted from
                                // start 20 as rows 20 to 31, and PageIndex moves to 3.
                                PageIndex++;
                                int start = beans.size();
                                beans.addAll(exploreFindVideoBean.getData());
                                adapter.notifyItemRangeInserted(start, exploreFindVideoBean.getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // An empty page leaves PageIndex and the items already shown as
                                // they are; only an empty first page shows the no-data view.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A status other than 200 shows the server message and changes neither
                            // the list nor PageIndex; the no-data view shows only on page 1.
                            ToastUtil.setMsg(getContext(), exploreFindVideoBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After a failed request both indicators stop and a fixed message is
                        // toasted; since PageIndex is untouched, the next load-more fetches the
                        // same page again.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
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
        // Clearing cancels requests still in flight so no reply reaches the old binding's views.
        // beans and PageIndex are fragment fields that outlive the view; the next onCreateView
        // wraps the same list in a new adapter, and its autoRefresh resets both.
        super.onDestroyView();
        disposables.clear();
    }
}
