/*
 * Lists, in a two-column staggered grid, the discover entries that getGetLikeRecommendDiscover
 * returns with LikeType 0 for the user id passed to newInstance. Refresh and load-more both call
 * initData; refresh first sets PageIndex to 1 and empties beans, while load-more simply asks for
 * the page PageIndex holds. Each reply with items is appended to beans and moves PageIndex
 * forward, and a tap on an item opens one of two screens depending on its discoverType. Requests
 * are collected in disposables and cleared in onDestroyView.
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

public class MeLikeFragment extends BaseFragment {
    private FragmentMeNoteBinding binding;
    private ExploreSousuoAdapter adapter;
    /**
     * Rows of the grid, oldest page first; the adapter gets this very list, so every edit below is
     * paired with a notify call.
     */
    private List<ExploreFindVideoBean.DataBean> beans = new ArrayList<>();
    /**
     * Keeps the running requests so they can be cancelled with the view; clear() leaves it
     * reusable for the next view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page to fetch next, starting at 1; it grows only when a page brings items back and returns
     * to 1 on refresh.
     */
    private int PageIndex = 1;

    /**
     * userID is stored in the arguments so it survives recreation of the fragment and reaches
     * initData as queryUid.
     */
    public static MeLikeFragment newInstance(String userID) {
        MeLikeFragment fragment = new MeLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeNoteBinding.inflate(inflater, container, false);
        adapter = new ExploreSousuoAdapter(getContext(), beans, new ExploreSousuoAdapter.OnItemclick() {
            @Override
            public void onItemClick(int position) {
                // A discoverType of 0 goes to the details screen with discoverID and userID; every
                // other value goes to the video screen, with the id as "id" and the discover tag
                // as "type".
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
        // Two vertical columns with items of uneven height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(layoutManager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // The listeners must be set in initView before autoRefresh triggers a refresh, so the
        // first page comes through onRefresh exactly as a manual pull would.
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
                // The else branch runs only for a stored id equal to ""; because TextUtils.equals
                // finds null unequal to "", a null id is also sent on to initData.
                String user_id = SPAccess.getSPString(Constant.user_id);
                if (!TextUtils.equals(user_id, "")) {
                    // The paging state is reset before the request so its reply becomes page 1 at
                    // position 0, and the adapter is told about the clear at once so it stops
                    // showing the removed rows.
                    PageIndex = 1;
                    beans.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    // With no request started, no subscriber will stop the spinner, so it is
                    // stopped here and the current list is kept.
                    binding.srlExploreFind.finishRefresh();
                    binding.srlExploreFind.finishLoadMore();
                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current state and asks for PageIndex as the last non-empty
                // reply left it; unlike refresh it makes no check of the stored user id.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // An empty queryUid is sent when the fragment has no arguments, that is when newInstance
        // was not used.
        map.put("queryUid", getArguments() != null ? getArguments().getString("userID") : "");
        // LikeType 0 is the only query value that differs from MeCollectionFragment, which sends
        // 1.
        map.put("LikeType", "0");
        map.put("PageIndex", String.valueOf(PageIndex));
        // Pages hold 20 items; PageIndex says which of them is wanted.
        map.put("PageCount", "20");
        map.put("TimeSpan", "");
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("api-version", "1.0");
        // The stored user id goes into the map as UID and also into its own call argument. The
        // request runs on the io scheduler, the reply is delivered on the main thread so binding
        // can be used, and the subscriber joins disposables for cancelling in onDestroyView.
        disposables.add(DataManager.getGetLikeRecommendDiscover("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindVideoBean>() {
                    @Override
                    public void onNext(ExploreFindVideoBean exploreFindVideoBean) {
                        // One subscriber handles both gestures, so each reply ends both the
                        // refresh and the load-more indicator.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (exploreFindVideoBean.getStatus() == 200) {
                            if (exploreFindVideoBean.getData() != null && exploreFindVideoBean.getData().size() > 0) {
                                // Example: a refresh that returns 20 items leaves PageIndex at 2
                                // with rows 0 to 19; a load-more for page 2 that returns 8 items
                                // inserts rows 20 to 27 from start 20 and leaves PageIndex at 3.
                                PageIndex++;
                                int start = beans.size();
                                beans.addAll(exploreFindVideoBean.getData());
                                adapter.notifyItemRangeInserted(start, exploreFindVideoBean.getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // An empty page appends nothing and does not advance PageIndex.
                                // The earlier items stay; only an empty first page shows the no-data
                                // view.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 status toasts the server message. The list and PageIndex
                            // are not changed, and the no-data view shows only on page 1.
                            ToastUtil.setMsg(getContext(), exploreFindVideoBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a failed request both indicators stop and a fixed message is toasted;
                        // PageIndex stays where it was, so the following load-more repeats the
                        // same page.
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
        // Clearing cancels requests still running so no reply reaches the views of the old
        // binding. beans and PageIndex belong to the fragment and outlive the view; onCreateView
        // makes a new adapter over the same list, and its autoRefresh resets them.
        super.onDestroyView();
        disposables.clear();
    }
}
