/*
 * Lists one category's discover items in a two-column staggered grid with pull-to-refresh and
 * load-more, fetching 20 items per page. A refresh resets PageIndex to 1 and empties beans, while
 * load-more keeps the current PageIndex. Both go through initData, whose reply appends to beans
 * and advances PageIndex only when the page has items. Every change to beans is followed by a
 * matching adapter notify. Tapping an item opens a details or a video screen, depending on its
 * discover type.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentExploreFindBinding;
import com.solrilix.qqst.emtity.ExploreFindBean;
import com.solrilix.qqst.ui.activity.ExploreFindDetailsActivity;
import com.solrilix.qqst.ui.activity.ExploreFindVideoActivity;
import com.solrilix.qqst.ui.adapter.ExploreFindAdapter;
import com.solrilix.qqst.ui.view.ExploreFindWaterfallManager;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ExploreFindFragment extends BaseFragment {
    private FragmentExploreFindBinding binding;
    private ExploreFindAdapter adapter;
    /**
     * Handed to the adapter in onCreateView and only changed in place here, with an adapter notify
     * after each change.
     */
    private List<ExploreFindBean.DataBean> beans = new ArrayList<>();
    private String type;
    /**
     * Next page to request, starting at 1. It rises only after a non-empty page arrives, so an
     * empty or failed load-more asks for the same page again.
     */
    private int PageIndex = 1;
    private String city = "";
    private Subscription subscription;

    public static ExploreFindFragment newInstance(String type) {
        ExploreFindFragment fragment = new ExploreFindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentExploreFindBinding.inflate(inflater, container, false);
        adapter = new ExploreFindAdapter(getContext(), beans, new ExploreFindAdapter.OnItemclick() {
            @Override
            public void onItemClick(int position) {
                // Discover type 0 opens the details screen with discoverID. Any other value opens
                // the video screen, which also gets this page's category as "type". Both screens
                // receive an empty userID.
                if (beans.get(position).getDiscoverType() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindDetailsActivity.class);
                    intent.putExtra("discoverID", beans.get(position).getDiscoverID());
                    intent.putExtra("userID", "");
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ExploreFindVideoActivity.class);
                    intent.putExtra("id", beans.get(position).getDiscoverID());
                    intent.putExtra("type", type);
                    intent.putExtra("userID", "");
                    getContext().startActivity(intent);
                }
            }
        });
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvExploreFind.setLayoutManager(layoutmanager);
        binding.rvExploreFind.addItemDecoration(new ExploreFindWaterfallManager(20, 1, 0));
        binding.rvExploreFind.setAdapter(adapter);
        // This must be set before autoRefresh below, because the refresh sends it as DiscoverTag.
        // The click handler reads it only on tap.
        type = getArguments() != null ? getArguments().getString("type") : "";
        initView();
        // Starts the first load through the refresh listener, so the initial fill takes the same
        // reset path as a pull-to-refresh.
        binding.srlExploreFind.autoRefresh();
        return binding.getRoot();
    }

    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(getContext()));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing and notifying before the request keeps the adapter in step with the
                // emptied list, so the reply inserts from position 0.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();

                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("DiscoverTag", type);
        map.put("Query", "");
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageCount", "20");
        map.put("TimeSpan", "");
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("TokenID", "");
        map.put("Location", city);
        map.put("api-version", "1.0");
        DataManager.getRecommendDiscoverList("123", "123", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExploreFindBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Requests every item at once. Under Reactive Streams, onNext is delivered
                        // only after a request.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ExploreFindBean model) {
                        // Both finish calls run on every reply, because this callback serves
                        // refresh and load-more alike.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (model.getStatus() == 200) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                // Example: a first page of 20 items moves PageIndex from 1 to 2,
                                // start is 0, and items 0–19 are inserted. The next load-more then
                                // asks for page 2 and inserts from 20.
                                PageIndex++;
                                int start = beans.size();
                                beans.addAll(model.getData());
                                adapter.notifyItemRangeInserted(start, model.getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // An empty page after page 1 only ends the load-more and leaves
                                // the list unchanged.
                                if (PageIndex == 1) {//没数据
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 status shows the server message, and the no-data view only
                            // on page 1, so earlier items stay listed.
                            ToastUtil.setMsg(getContext(), model.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        // On failure PageIndex does not rise, so the next load-more retries the
                        // same page. The empty view appears only while no page has loaded since
                        // the last refresh.
                        if (PageIndex == 1) {
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCity(String city) {
        this.city = city;
        // Each city change restarts from page 1 through the refresh listener. This reads binding,
        // so onCreateView must have run first.
        binding.srlExploreFind.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            // Cancelling stops a pending reply from reaching onNext, which would otherwise touch
            // binding after the view is destroyed.
            subscription.cancel();
        }
    }
}
