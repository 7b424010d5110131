/*
 * Lists the user's queue numbers in a paged RecyclerView with pull-to-refresh. Each response
 * carries two lists, current numbers and estimated numbers, which are appended to two parallel
 * lists given to MeOnePaiduiMyHaoAdapter. A refresh clears both lists and restarts at page 1, and
 * a load-more asks for the next page. Both go through initData, which advances PageIndex only when
 * a page returned items and shows the empty view when page 1 is empty or fails.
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
import com.solrilix.qqst.databinding.ActivityMeOnePaiduiMyHaoBinding;
import com.solrilix.qqst.emtity.MyOnePaiduiMyHaoBean;
import com.solrilix.qqst.ui.adapter.MeOnePaiduiMyHaoAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeOnePaiduiMyHaoActivity extends BaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private ActivityMeOnePaiduiMyHaoBinding binding;
    private MeOnePaiduiMyHaoAdapter adapter;
    /**
     * Both lists are given to the adapter when it is created. The shown code only clears them or
     * appends to them and never replaces them, so notifyDataSetChanged always refers to these same
     * objects.
     */
    private List<MyOnePaiduiMyHaoBean.DataBean.NowQueueNoBean> beans = new ArrayList<>();
    private List<MyOnePaiduiMyHaoBean.DataBean.ReckonQueueNoBean> noBeans = new ArrayList<>();
    /**
     * 1-based number of the next page to request. It is reset to 1 on refresh and incremented only
     * after a page that returned items.
     */
    private int PageIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF),0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白色任务栏黑色字体
        binding = ActivityMeOnePaiduiMyHaoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v->finish());

        adapter = new MeOnePaiduiMyHaoAdapter(getApplicationContext(), beans, noBeans);
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);

        // The listeners must be set before autoRefresh, because autoRefresh fires the refresh
        // listener and with it the first initData call.
        initView();
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(this));

        //下拉刷新
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the lists and notifies the adapter before requesting, so the old rows
                // vanish at once and page 1 is appended to empty lists.
                PageIndex = 1;
                beans.clear();
                noBeans.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });

        //上拉加载
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more reuses the current PageIndex, which already points one past the last
                // page that had items.
                initData();
            }
        });
    }

    /**
     * 查询数据
     */
    private void initData() {
        // Requests up to 20 rows of page PageIndex for the stored user id, with an empty TimeSpan.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageCount", "20");
        map.put("TimeSpan", "");

        disposables.add(DataManager.getQueryMoneyQueueList("123","123",SPAccess.getSPString(Constant.user_id),"1.0",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MyOnePaiduiMyHaoBean>() {
                    @Override
                    public void onNext(MyOnePaiduiMyHaoBean onePaiduiBean) {

                        // Both indicators are stopped whatever the outcome, since this callback
                        // cannot tell whether a refresh or a load-more started it.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();

                        if (onePaiduiBean.getStatus() == 200){

                            // A page counts as non-empty if either list has items. For example, 0
                            // current and 3 estimated numbers are still appended and move
                            // PageIndex from 2 to 3. An empty later page changes nothing, so the
                            // next load-more asks for the same page again.
                            if (onePaiduiBean.getData() != null && (onePaiduiBean.getData().getNowQueueNo().size() > 0 || onePaiduiBean.getData().getReckonQueueNo().size() > 0)){
                                PageIndex++;
                                beans.addAll(onePaiduiBean.getData().getNowQueueNo());
                                noBeans.addAll(onePaiduiBean.getData().getReckonQueueNo());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            }else if (PageIndex == 1){
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }

                        }else {
                            ToastUtil.setMsg(MeOnePaiduiMyHaoActivity.this, onePaiduiBean.getMessage());
                            if (PageIndex == 1) {
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(MeOnePaiduiMyHaoActivity.this,"系统繁忙，请稍后再试");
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
        disposables.clear();
    }
}
