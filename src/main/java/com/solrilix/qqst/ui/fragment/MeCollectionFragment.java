/*
 * Shows a two-column staggered grid of discover entries that getGetLikeRecommendDiscover returns
 * with LikeType 1, for the user id given to newInstance. A pull-to-refresh sets PageIndex back to
 * 1, empties beans and fetches again, while load-more fetches whatever page PageIndex names; both
 * paths run through initData, whose subscriber appends each non-empty page and then advances
 * PageIndex. The beans list is shared by the adapter's click handler, the refresh listener and the
 * response callbacks, and all of these run on the main thread. Every request is held in
 * disposables, which onDestroyView clears.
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

public class MeCollectionFragment extends BaseFragment {
    private FragmentMeNoteBinding binding;
    private ExploreSousuoAdapter adapter;
    /**
     * Items shown in the grid, in the order the server pages arrived; this same list is handed to
     * the adapter, so each change to it here is followed by a matching notify call.
     */
    private List<ExploreFindVideoBean.DataBean> beans = new ArrayList<>();
    /**
     * Holds each request still in flight. clear() disposes them but leaves the container usable,
     * so a recreated view can add new requests to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Next page to request, counted from 1; a refresh resets it to 1 and it rises by one only
     * after a page that returned items.
     */
    private int PageIndex = 1;

    /**
     * The user id goes into the arguments Bundle, which the system keeps when it recreates the
     * fragment; initData reads it back as queryUid.
     */
    public static MeCollectionFragment newInstance(String userID) {
        MeCollectionFragment fragment = new MeCollectionFragment();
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
                // discoverType 0 opens the details screen with discoverID and userID; any other
                // value opens the video screen, which gets the id under "id" and the discover tag
                // under "type".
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
        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(layoutManager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // initView must run before autoRefresh so the refresh listener is set when the automatic
        // refresh fires it, which makes the first page load through the same onRefresh path as a
        // manual pull.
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
                // Only a stored id equal to "" takes the else branch; TextUtils.equals treats null
                // as unequal to "", so a null id still goes on to load.
                String user_id = SPAccess.getSPString(Constant.user_id);
                if (!TextUtils.equals(user_id, "")) {
                    // The reset comes before the request so the reply lands as page 1 at position
                    // 0, and the notify comes right after clear so the adapter stops drawing the
                    // removed rows.
                    PageIndex = 1;
                    beans.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    // No request is made on this branch, so no subscriber callback will stop the
                    // spinner; it is stopped here, and the list is left as it was.
                    binding.srlExploreFind.finishRefresh();
                    binding.srlExploreFind.finishLoadMore();
                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is reset here: the request uses the current PageIndex, which the last
                // non-empty reply already advanced, and the user id check that refresh makes is
                // skipped.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // queryUid falls back to an empty string when the fragment has no arguments, which happens
        // only if it was not built through newInstance.
        map.put("queryUid", getArguments() != null ? getArguments().getString("userID") : "");
        // LikeType is the one query value that differs from MeLikeFragment, which sends 0.
        map.put("LikeType", "1");
        map.put("PageIndex", String.valueOf(PageIndex));
        // The page size is fixed at 20, and PageIndex picks which block of that size comes back.
        map.put("PageCount", "20");
        map.put("TimeSpan", "");
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("api-version", "1.0");
        // The stored user id is sent both as UID in the map and as a separate call argument. The
        // work runs on the io scheduler while the subscriber runs on the main thread, where it may
        // touch binding, and the subscriber is kept in disposables so onDestroyView can cancel it.
        disposables.add(DataManager.getGetLikeRecommendDiscover("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindVideoBean>() {
                    @Override
                    public void onNext(ExploreFindVideoBean exploreFindVideoBean) {
                        // This subscriber serves both refresh and load-more, so every reply stops
                        // both indicators.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (exploreFindVideoBean.getStatus() == 200) {
                            if (exploreFindVideoBean.getData() != null && exploreFindVideoBean.getData().size() > 0) {
                                // Example: page 1 brings 20 items, so PageIndex becomes 2 and rows
                                // 0 to 19 are inserted; a load-more then asks for page 2, and 15
                                // items there are inserted from start 20 (rows 20 to 34) and
                                // PageIndex becomes 3.
                                PageIndex++;
                                int start = beans.size();
                                beans.addAll(exploreFindVideoBean.getData());
                                adapter.notifyItemRangeInserted(start, exploreFindVideoBean.getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // On an empty page nothing is appended and PageIndex stays put.
                                // Items already loaded remain in the list, and only an empty first
                                // page shows the no-data view.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A status other than 200 shows the server's message and leaves the
                            // list and PageIndex untouched; the no-data view shows only on page 1.
                            ToastUtil.setMsg(getContext(), exploreFindVideoBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request stops both indicators and toasts a fixed message;
                        // PageIndex is not advanced, so the next load-more asks for the same page
                        // again.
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
        // Clearing after super disposes the requests still running, so no reply touches the views
        // of the destroyed binding. beans and PageIndex are fields of the fragment and outlive the
        // view: the next onCreateView builds a new adapter over the same list, and its autoRefresh
        // resets both.
        super.onDestroyView();
        disposables.clear();
    }
}
