/*
 * Shows a paged, pull-to-refresh list of posts from followed users, and lets the user open a post
 * or its author and toggle like or collect flags. A refresh resets PageIndex to 1 and empties
 * beans before initData fetches a page of 20 rows. Each page that returns rows is appended and
 * advances PageIndex, so the next load-more asks for the following page. A row tap records
 * djPosition and opens a video or detail screen for a result, and onActivityResult copies the
 * returned flags back into that row. Like and collect taps go through onGoodsDianShou, which flips
 * the local flag only after the server answers status 200.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.QQSTApplication;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentExploreFollowBinding;
import com.solrilix.qqst.emtity.ExploreFollowBean;
import com.solrilix.qqst.ui.activity.ExploreFindDetailsActivity;
import com.solrilix.qqst.ui.activity.ExploreFindVideoActivity;
import com.solrilix.qqst.ui.activity.UserInfoActivity;
import com.solrilix.qqst.ui.adapter.ExploreFollowAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 发现-关注
 */
public class ExploreFollowFragment extends BaseFragment {

    private FragmentExploreFollowBinding binding;
    private ExploreFollowAdapter adapter;
    /**
     * Rows behind the list: a refresh clears it, each page with rows is appended to it, and the
     * click and result handlers index into it by adapter position.
     */
    private List<ExploreFollowBean.DataBean> beans = new ArrayList<>();

    /**
     * Next page to request, starting at 1. It advances only when a page returns rows, so an empty
     * or failed page is asked for again on the next load-more. It also gates the empty view, which
     * is shown only while it is still 1.
     */
    private int PageIndex = 1;
    /**
     * Adapter position of the last row opened through onItem, so onActivityResult knows which row
     * the returned flags belong to.
     */
    private int djPosition = 0;
    /**
     * Handle of the latest list request, kept so onDestroyView can cancel it; each initData call
     * overwrites it.
     */
    private Subscription subscription;
    /**
     * Holds the like and collect requests started by onGoodsDianShou until onDestroy clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreFollowBinding.inflate(inflater, container, false);
        // The adapter callbacks all read from beans by position, so that position must still be
        // valid in beans when a callback runs.
        adapter = new ExploreFollowAdapter(getContext(), getActivity(), beans, new ExploreFollowAdapter.OnItemclick() {
            @Override
            public void onItem(int position) {
                djPosition = position;
                // Discover type 1 opens the video screen with id, tag and author uid; any other
                // type opens the detail screen keyed by discoverID. Both use the same request
                // code, so onActivityResult handles them alike.
                if (beans.get(position).getRecommendDiscover().getDiscoverType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(QQSTApplication.getInstance().getApplicationContext(), ExploreFindVideoActivity.class);
                    intent.putExtra("id", beans.get(position).getRecommendDiscover().getDiscoverID());
                    intent.putExtra("type", beans.get(position).getRecommendDiscover().getDiscoverTag());
                    intent.putExtra("userID", beans.get(position).getRecommendDiscover().getUid());
                    startActivityForResult(intent, Constant.EXPLORE_FOLLOW_ZANSHOU_CALL);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(QQSTApplication.getInstance().getApplicationContext(), ExploreFindDetailsActivity.class);
                    intent.putExtra("discoverID", beans.get(position).getRecommendDiscover().getDiscoverID());
                    intent.putExtra("userID", beans.get(position).getRecommendDiscover().getUid());
                    startActivityForResult(intent, Constant.EXPLORE_FOLLOW_ZANSHOU_CALL);
                }
            }

            @Override
            public void onHomeTX(int position) {
                Intent intent = new Intent();
                intent.setClass(QQSTApplication.app.getApplicationContext(), UserInfoActivity.class);
                intent.putExtra("id", beans.get(position).getRecommendDiscover().getUid());
                // Request code 4 has no case in onActivityResult, so returning from the profile
                // changes nothing here.
                startActivityForResult(intent, 4);
            }

            @Override
            public void onHomeFX() {

            }

            @Override
            public void onGoodsZanShou(String type, int position) {
                // Forwards the type string unchanged: "0" means like and any other value means
                // collect, as onGoodsDianShou reads it.
                onGoodsDianShou(type, position);
            }
        });
        binding.rvExploreFollow.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvExploreFollow.setAdapter(adapter);
        initView();
        // The first page loads through the refresh listener, which initView registers before this
        // call.
        binding.srlExploreFollow.autoRefresh();
        return binding.getRoot();
    }

    private void initView() {
        binding.srlExploreFollow.setEnableLoadMore(true);
        binding.srlExploreFollow.setRefreshHeader(new MaterialHeader(getContext()));
        binding.srlExploreFollow.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlExploreFollow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 with an emptied list, so the new rows are not
                // appended after stale ones.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        binding.srlExploreFollow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current PageIndex, which the last non-empty response
                // already advanced.
                initData();
            }
        });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", String.valueOf(PageIndex));
        // Fixes the page size at 20 rows per request.
        map.put("PageCount", "20");
        map.put("TimeSpan", "");
        // The logged-in user's id from shared preferences selects whose followed posts come back.
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("TokenID", "");
        map.put("api-version", "1.0");
        DataManager.getUserRecommendAttention("123", "123", map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExploreFollowBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Requests every item up front, so backpressure never holds back the
                        // response.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ExploreFollowBean exploreFollowBean) {
                        // Both spinners are stopped on every response, whether a refresh or a
                        // load-more started it.
                        binding.srlExploreFollow.finishRefresh();
                        binding.srlExploreFollow.finishLoadMore();
                        if (exploreFollowBean.getStatus() == 200) {
                            if (exploreFollowBean.getData() != null && exploreFollowBean.getData().size() > 0) {
                                // Example: after a refresh PageIndex is 1, and a page with rows
                                // moves it to 2, so the next load-more asks for page 2.
                                PageIndex = PageIndex + 1;
                                beans.addAll(exploreFollowBean.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // An empty later page leaves the listed rows and the hidden empty
                                // view as they are.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 status shows the server message, and the empty view only on
                            // page 1, so rows already listed stay.
                            ToastUtil.setMsg(getContext(), exploreFollowBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A network or parse error ends both spinners and falls back to the empty
                        // view only when no page has loaded yet.
                        binding.srlExploreFollow.finishRefresh();
                        binding.srlExploreFollow.finishLoadMore();
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        if (PageIndex == 1) {
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds a toggle request for one row. operateType asks for the opposite of the current flag:
     * for example, isLiked 0 sends "1" and isLiked 1 sends "0". likeType carries the raw type
     * string.
     */
    private void onGoodsDianShou(String type, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("tokenID", "");
        map.put("discoverID", beans.get(position).getRecommendDiscover().getDiscoverID());
        // Type "0" targets the like flag; any other type targets the collect flag.
        if (type.equals("0")) {
            map.put("operateType", beans.get(position).getIsLiked() == 0 ? "1" : "0");
        } else {
            map.put("operateType", beans.get(position).getIsCollected() == 0 ? "1" : "0");
        }
        map.put("likeType", type);
        map.put("message", "关注点赞收藏");
        map.put("timeSpan", "");
        disposables.add(DataManager.getLikeRecommendDiscover("123", "123", map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The reply is read as raw JSON. getString on status also returns a
                            // numeric 200 as the text "200", so either form matches.
                            JSONObject objects = new JSONObject(responseBody.string());
                            if (objects.getString("status").equals("200")) {
                                if (type.equals("0")) {
                                    // The local flag flips only after the server confirms, so the
                                    // row shows the state the server accepted.
                                    beans.get(position).setIsLiked(beans.get(position).getIsLiked() == 0 ? 1 : 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    beans.get(position).setIsCollected(beans.get(position).getIsCollected() == 0 ? 1 : 0);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // On a non-200 status the server's message is shown and the flag
                                // is left as it was.
                                ToastUtil.setMsg(getContext(), objects.getString("message"));
                            }

                        } catch (Exception e) {
                            // A parse failure or missing key is logged and shows the busy message;
                            // the flag stays unchanged.
                            e.printStackTrace();
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request leaves the flag unchanged and shows the generic busy
                        // message.
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored, so a screen closed without setting data
        // changes nothing.
        if (data == null) return;
        switch (requestCode) {
            case Constant.EXPLORE_FOLLOW_ZANSHOU_CALL:
                // A fragment re-created while the post was open has no rows yet; its reload
                // brings the flags.
                if (djPosition >= beans.size()) break;
                // Missing extras default to 0, which clears the flag on the row that was opened.
                beans.get(djPosition).setIsLiked(data.getIntExtra("isLiked", 0));
                beans.get(djPosition).setIsCollected(data.getIntExtra("isCollected", 0));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            // Cancelling stops delivery of a pending page to this view's binding once the view is
            // gone.
            subscription.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any like or collect request still in flight.
        disposables.clear();
    }
}
