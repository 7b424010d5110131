/*
 * Shows a searchable, paged list of merchants fetched from a remote service, and returns the
 * tapped merchant's logo, name, address and ID to the calling screen with result code 2. The
 * pull-to-refresh layout drives paging. A refresh or any edit of the search box resets the page
 * counter and the list, while load-more asks for the next page. Every request goes through
 * initData, whose responses are appended to the list the adapter shows. Pending requests are held
 * in one composite disposable, which is cleared on refresh, on each edit and when the screen is
 * destroyed.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.solrilix.qqst.databinding.ActivityFindReleaseShopBinding;
import com.solrilix.qqst.emtity.FindReleaseShopBean;
import com.solrilix.qqst.ui.adapter.FindReleaseShopAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindReleaseShopActivity extends BaseActivity {
    private ActivityFindReleaseShopBinding binding;
    /**
     * The same list object is handed to the adapter, so addAll followed by notifyDataSetChanged
     * updates the shown rows; it is only cleared, never replaced.
     */
    private List<FindReleaseShopBean.DataBean> beans = new ArrayList<>();
    private FindReleaseShopAdapter adapter;
    /**
     * Next page to request, starting at 1. It is raised only after a page returns rows, so an
     * empty page is asked for again on the next load-more.
     */
    private int PageIndex = 1;
    /**
     * Trimmed search text sent as MerchantName; it stays empty until the search box is edited.
     */
    private String content = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF),0); //状态栏颜色
        //设置状态栏文字颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityFindReleaseShopBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v->finish());

        // A type of "1" gives the signed-merchant title and text; any other value gives the
        // related-merchant wording.
        if (getIntent()!=null&&getIntent().getStringExtra("type").equals("1")){
            binding.tvFindReleaseShopTitle.setText("签约商家");
            binding.tvFindReleaseShopContent.setText("以下商家均可以使用全球实探消费");
        }else {
            binding.tvFindReleaseShopTitle.setText("关联商家");
            binding.tvFindReleaseShopContent.setText("你可能想关联的商家");
        }

        adapter=new FindReleaseShopAdapter(getApplicationContext(), beans, new FindReleaseShopAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(int position) {
                // The intent this activity was started with is reused as the result, so its own
                // extras go back along with the merchant fields; position indexes the same list
                // the adapter shows.
                Intent data= getIntent();
                data.putExtra("logoUrl", beans.get(position).getLogoUrl());
                data.putExtra("merchantName", beans.get(position).getMerchantName());
                data.putExtra("merchantAddress", beans.get(position).getMerchantAddress());
                data.putExtra("merchantID", beans.get(position).getMerchantID());
                setResult(2,data);
                finish();
            }
        });
        binding.rvFindReleaseShop.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvFindReleaseShop.setAdapter(adapter);

        initView();

        // autoRefresh fires the refresh listener that initView sets, so initView must run first;
        // that listener loads page 1.
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        binding.srlExploreFind.setEnableLoadMore(true);
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(this));
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(this));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied and the adapter notified before the request, so stale rows
                // are not shown while page 1 loads; a request still out is cancelled, so it adds none.
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                disposables.clear();
                initData();
            }
        });
        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // No reset here, so the next page is appended to the rows already shown; after
                // pages 1 and 2 have loaded, this asks for page 3.
                initData();
            }
        });

        binding.etSousuoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text.
                if (s.toString().length() == 0) {
                    binding.etSousuoContentDel.setVisibility(View.GONE);
                } else {
                    binding.etSousuoContentDel.setVisibility(View.VISIBLE);
                }
                // Every edit restarts from page 1 with an emptied list and cancels the request
                // still out for the earlier text, so rows from an earlier search term are never
                // mixed with new ones.
                content = s.toString().trim();
                PageIndex = 1;
                beans.clear();
                adapter.notifyDataSetChanged();
                disposables.clear();
                initData();
            }
        });
        // Setting empty text fires afterTextChanged, which empties the list and requests page 1
        // with an empty name.
        binding.etSousuoContentDel.setOnClickListener(v -> {
            binding.etSousuoContent.setText("");
        });
    }

    private void initData(){
        // Of these parameters, only MerchantName and PageIndex change between calls; the page size
        // is fixed at 20.
        HashMap<String,String> maps=new HashMap<>();
        maps.put("MerchantName",content);//商家名称
        maps.put("Area","");//地区
        maps.put("LocaitonInfo","");//商家的经纬度
        maps.put("PageIndex",String.valueOf(PageIndex));//页码
        maps.put("PageCount","20");//每页显示多少条
        maps.put("TimeSpan","");//当前时间
        maps.put("UID", SPAccess.getSPString(Constant.user_id));//用户id
        maps.put("TokenID","");//密钥
        maps.put("api-version","1.0");
        // The call runs on the io scheduler and its result is handled on the main thread, because
        // the handlers touch views and the shared list.
        disposables.add(DataManager.getMerchantInfoList("123","123",maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<FindReleaseShopBean>() {
                    @Override
                    public void onNext(FindReleaseShopBean bean) {
                        // Both indicators are stopped on every response, because the same handler
                        // serves refresh and load-more.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (bean.getStatus()==200){
                            if (bean.getData()!=null&&bean.getData().size()>0){
                                // Example: page 1 returns 20 rows, the list then holds 20 and
                                // PageIndex becomes 2, ready for load-more.
                                PageIndex ++ ;
                                beans.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            }else {
                                // An empty first page means nothing matched, so the empty view
                                // shows; an empty later page leaves the loaded rows and the view
                                // as they are.
                                if (PageIndex == 1){
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // Any status other than 200 shows the server's message and the empty
                            // view, even if rows from earlier pages remain in the list.
                            ToastUtil.setMsg(FindReleaseShopActivity.this,bean.getMessage());
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures also stop both indicators, so the layout does not stay in a
                        // loading state.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(FindReleaseShopActivity.this,"系统繁忙，请稍后再试");
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables drops a pending request, so its handlers cannot touch views
        // after the screen is gone.
        disposables.clear();
    }
}
