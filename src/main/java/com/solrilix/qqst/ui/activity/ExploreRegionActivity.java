/*
 * Shows a two-column picker whose left column lists regions from DataManager.getReginonBean and
 * whose right column lists cities, and returns the tapped city to the caller. The "type" extra
 * picks the layout: for "1" or "3" a "推荐" entry is put first among the regions and the cities
 * start as a fixed list ("3" adds "附近" on top), while other types load the first region's cities
 * at once. Tapping any other region calls initCSContent with that region's logID. Every request
 * goes into one CompositeDisposable, which a region tap and onDestroy both clear.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityExploreRegionBinding;
import com.solrilix.qqst.emtity.ExploreRegionBean;
import com.solrilix.qqst.ui.adapter.ExploreRegionAAdapter;
import com.solrilix.qqst.ui.adapter.ExploreRegionBAdapter;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExploreRegionActivity extends BaseActivity {

    ActivityExploreRegionBinding binding;

    private String type;

    /**
     * Left-column data, refilled in place by the first request's reply; its index matches the pos
     * the region adapter reports on a tap.
     */
    private List<ExploreRegionBean.DataBean> regionBeans = new ArrayList<>();
    private ExploreRegionAAdapter regionAdapter;

    /**
     * Right-column data, cleared and refilled by a region tap, by the first reply (types "1"/"3")
     * or by initCSContent's reply.
     */
    private List<ExploreRegionBean.DataBean> cityBeans = new ArrayList<>();
    private ExploreRegionBAdapter cityAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        binding = ActivityExploreRegionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Only "1" and "3" get special handling below; any other value takes the plain region/city
        // path.
        type = getIntent().getStringExtra("type");

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        //创建适配器
        regionAdapter = new ExploreRegionAAdapter(this, regionBeans, new ExploreRegionAAdapter.OnItemclick() {
            // Marks pos as selected and redraws the left column, then decides where the cities
            // come from.
            @Override
            public void onAppItemClick(int pos, String logId) {
                regionAdapter.setSelectPos(pos);
                regionAdapter.notifyDataSetChanged();
                // A city request still out for the region tapped before is cancelled, so its late
                // reply cannot replace the cities of this one.
                disposables.clear();
                // Position 0 is the "推荐" entry only for types "1" and "3", since only then does
                // onNext put it first; e.g. with type "2", pos 0 is a real region and falls to
                // initCSContent.
                if (pos == 0 && type.equals("1")) {
                    //代表点击的是推荐
                    cityBeans.clear();
                    ExploreRegionBean.DataBean bean1 = new ExploreRegionBean.DataBean();
                    bean1.setCity_Name("北京市");
                    cityBeans.add(bean1);
                    ExploreRegionBean.DataBean bean2 = new ExploreRegionBean.DataBean();
                    bean2.setCity_Name("上海市");
                    cityBeans.add(bean2);
                    ExploreRegionBean.DataBean bean3 = new ExploreRegionBean.DataBean();
                    bean3.setCity_Name("杭州市");
                    cityBeans.add(bean3);
                    ExploreRegionBean.DataBean bean4 = new ExploreRegionBean.DataBean();
                    bean4.setCity_Name("南京市");
                    cityBeans.add(bean4);
                    ExploreRegionBean.DataBean bean5 = new ExploreRegionBean.DataBean();
                    bean5.setCity_Name("成都市");
                    cityBeans.add(bean5);
                    ExploreRegionBean.DataBean bean6 = new ExploreRegionBean.DataBean();
                    bean6.setCity_Name("重庆市");
                    cityBeans.add(bean6);
                    ExploreRegionBean.DataBean bean7 = new ExploreRegionBean.DataBean();
                    bean7.setCity_Name("全部");
                    cityBeans.add(bean7);

                    binding.rvHomeRegionB.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                    // Attaching the adapter again makes the RecyclerView rebind from the refilled
                    // cityBeans.
                    binding.rvHomeRegionB.setAdapter(cityAdapter);

                } else if (pos == 0 && type.equals("3")) {
                    cityBeans.clear();
                    ExploreRegionBean.DataBean bean0 = new ExploreRegionBean.DataBean();
                    bean0.setCity_Name("附近");
                    cityBeans.add(bean0);
                    ExploreRegionBean.DataBean bean1 = new ExploreRegionBean.DataBean();
                    bean1.setCity_Name("北京市");
                    cityBeans.add(bean1);
                    ExploreRegionBean.DataBean bean2 = new ExploreRegionBean.DataBean();
                    bean2.setCity_Name("上海市");
                    cityBeans.add(bean2);
                    ExploreRegionBean.DataBean bean3 = new ExploreRegionBean.DataBean();
                    bean3.setCity_Name("杭州市");
                    cityBeans.add(bean3);
                    ExploreRegionBean.DataBean bean4 = new ExploreRegionBean.DataBean();
                    bean4.setCity_Name("南京市");
                    cityBeans.add(bean4);
                    ExploreRegionBean.DataBean bean5 = new ExploreRegionBean.DataBean();
                    bean5.setCity_Name("成都市");
                    cityBeans.add(bean5);
                    ExploreRegionBean.DataBean bean6 = new ExploreRegionBean.DataBean();
                    bean6.setCity_Name("重庆市");
                    cityBeans.add(bean6);
                    ExploreRegionBean.DataBean bean7 = new ExploreRegionBean.DataBean();
                    bean7.setCity_Name("全部");
                    cityBeans.add(bean7);

                    binding.rvHomeRegionB.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                    binding.rvHomeRegionB.setAdapter(cityAdapter);

                }else{
                    // Covers every pos above 0, and pos 0 for types other than "1"/"3"; the reply
                    // replaces the cities only if it has data.
                    initCSContent(logId);
                }
            }
        });

        // A city tap can only fire once this adapter is attached, which happens after this
        // assignment, so the region handler above sees it set.
        cityAdapter = new ExploreRegionBAdapter(this, cityBeans, new ExploreRegionBAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(String cityName) {
                // Reuses the launching intent, so its extras such as "type" go back with "city";
                // the caller must check for result code 1, not RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("city", cityName);
                setResult(1, intent);
                finish();
            }
        });

        //请求接口
        HashMap<String,String> hashMap = new HashMap<>();
        // The empty logID asks for the list that fills the left column; initCSContent sends a
        // region's logID and its reply fills the right column.
        hashMap.put("logID", "");
        hashMap.put("api-version", "1.0");
        disposables.add(DataManager.getReginonBean("123","123",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreRegionBean>() {
                    @Override
                    public void onNext(ExploreRegionBean bean) {
                        // A status other than 200 only shows the server message; status 200 with
                        // no data leaves both columns without an adapter.
                        if (bean.getStatus() == 200) {
                            if (bean.getData().size()>0){
                                if (type.equals("1") || type.equals("3")){
                                    regionBeans.clear();
                                    ExploreRegionBean.DataBean bean2 = new ExploreRegionBean.DataBean();
                                    bean2.setCity_Name("推荐");
                                    // This entry's logID is never sent, because a tap on position
                                    // 0 in types "1"/"3" takes the fixed-list branch.
                                    bean2.setLogID("123");
                                    regionBeans.add(bean2);
                                    regionBeans.addAll(bean.getData());

                                    binding.rvHomeRegionA.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                                    binding.rvHomeRegionA.setAdapter(regionAdapter);

                                    // The initial cities for "1"/"3" are fixed here rather than
                                    // fetched, and match what a later tap on "推荐" restores.
                                    cityBeans.clear();
                                    if (type.equals("3")) {
                                        ExploreRegionBean.DataBean bean3 = new ExploreRegionBean.DataBean();
                                        bean3.setCity_Name("附近");
                                        cityBeans.add(bean3);
                                    }
                                    ExploreRegionBean.DataBean bean4 = new ExploreRegionBean.DataBean();
                                    bean4.setCity_Name("北京市");
                                    cityBeans.add(bean4);
                                    ExploreRegionBean.DataBean bean5 = new ExploreRegionBean.DataBean();
                                    bean5.setCity_Name("上海市");
                                    cityBeans.add(bean5);
                                    ExploreRegionBean.DataBean bean6 = new ExploreRegionBean.DataBean();
                                    bean6.setCity_Name("杭州市");
                                    cityBeans.add(bean6);
                                    ExploreRegionBean.DataBean bean7 = new ExploreRegionBean.DataBean();
                                    bean7.setCity_Name("南京市");
                                    cityBeans.add(bean7);
                                    ExploreRegionBean.DataBean bean8 = new ExploreRegionBean.DataBean();
                                    bean8.setCity_Name("成都市");
                                    cityBeans.add(bean8);
                                    ExploreRegionBean.DataBean bean9 = new ExploreRegionBean.DataBean();
                                    bean9.setCity_Name("重庆市");
                                    cityBeans.add(bean9);
                                    ExploreRegionBean.DataBean bean10 = new ExploreRegionBean.DataBean();
                                    bean10.setCity_Name("全部");
                                    cityBeans.add(bean10);

                                    binding.rvHomeRegionB.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                                    binding.rvHomeRegionB.setAdapter(cityAdapter);
                                }else{
                                    regionBeans.clear();
                                    regionBeans.addAll(bean.getData());

                                    binding.rvHomeRegionA.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                                    binding.rvHomeRegionA.setAdapter(regionAdapter);

                                    // Other types have no "推荐" entry, so the first real region's
                                    // cities are loaded right away.
                                    initCSContent(bean.getData().get(0).getLogID());
                                }
                            }
                        } else {
                            ToastUtil.setMsg(ExploreRegionActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a failed request only a generic toast shows; both lists keep what
                        // they held.
                        ToastUtil.setMsg(ExploreRegionActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Fetches the cities of the region with this logId and puts them in the right column. A
     * non-200 status shows the server message, and an empty data list leaves the previous cities
     * on screen.
     */
    private void initCSContent(String logId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("logID", logId);
        hashMap.put("api-version", "1.0");
        disposables.add(DataManager.getReginonBean("123","123",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreRegionBean>() {
                    @Override
                    public void onNext(ExploreRegionBean bean) {
                        if (bean.getStatus() == 200) {
                            if (bean.getData().size()>0) {
                                cityBeans.clear();
                                cityBeans.addAll(bean.getData());

                                binding.rvHomeRegionB.setLayoutManager(new LinearLayoutManager(ExploreRegionActivity.this));
                                binding.rvHomeRegionB.setAdapter(cityAdapter);
                            }
                        } else {
                            ToastUtil.setMsg(ExploreRegionActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(ExploreRegionActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests here stops their callbacks from touching binding or the lists
        // after the screen is gone.
        disposables.clear();
    }
}
