/*
 * Shows search results as one pager page per recommendation type fetched from the server. onCreate
 * requests the type list on an IO thread, then on the main thread builds one
 * WaterfallHomeSousuoFragment per type, each with the search text from the "content" intent extra.
 * It passes the fragments and their names to a CommPagerAdapter and adds a custom tab for each
 * type. A tab listener moves the pager to the tapped tab, and a page listener scrolls the tab
 * strip and recolours tab text, with curPage tracking the highlighted tab. The request's
 * subscription lives in disposables, which onDestroy clears.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityHomeSousuoVideoBinding;
import com.solrilix.qqst.emtity.HomeRecommendTypeBean;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.WaterfallHomeSousuoFragment;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;

//首页搜索视频
public class WaterfallHomeSouSuoActivity extends BaseActivity {
    /**
     * One fragment per type, in server order. The adapter keeps this same list object, so its page
     * count follows this list's size.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The index of the tab whose text is turned grey when another page is selected. Each screen
     * starts on its first tab.
     */
    private int curPage = 0;
    private CommPagerAdapter pagerAdapter;
    /**
     * Page titles in the same order as fragments: typeName[i] is the title of page i.
     */
    private String[] typeName;
    /**
     * Holds the type request so onDestroy can stop its callbacks from reaching a destroyed
     * activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeSousuoVideoBinding binding = ActivityHomeSousuoVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        // Work is subscribed on the IO scheduler and observed on the main thread, because onNext
        // creates fragments and inflates views.
        disposables.add(DataManager.getRecommendType("123", "123",
                SPAccess.getSPString(Constant.user_id), "1.0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeRecommendTypeBean>() {
                    @Override
                    public void onNext(HomeRecommendTypeBean homeRecommendTypeBean) {
                        // Any status other than 200 shows the server's message. A 200 with null or
                        // empty data adds no pages or tabs and shows nothing.
                        if (homeRecommendTypeBean.getStatus() == 200) {
                            if (homeRecommendTypeBean.getData() != null && homeRecommendTypeBean.getData().size() > 0) {
                                typeName = new String[homeRecommendTypeBean.getData().size()];

                                for (int i = 0; i < homeRecommendTypeBean.getData().size(); i++) {
                                    // Every page gets its own type name but the same search text,
                                    // so each fragment searches within one type.
                                    fragments.add(WaterfallHomeSousuoFragment.newInstance(homeRecommendTypeBean.getData().get(i).getName(), getIntent().getStringExtra("content")));
                                    typeName[i] = homeRecommendTypeBean.getData().get(i).getName();
                                }

                                pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, typeName);
                                // The limit equals the number of types, so every page is kept once
                                // it is created. For example, with 5 types, switching from page 0
                                // to page 4 does not destroy page 0.
                                binding.vpExploreVideo.setOffscreenPageLimit(homeRecommendTypeBean.getData().size());
                                binding.vpExploreVideo.setAdapter(pagerAdapter);

                                // Tabs are built from the same list in the same order as the
                                // pages, so tab i always matches page i. The page listener relies
                                // on this when it looks up tabs by page index.
                                for (int i = 0; i < homeRecommendTypeBean.getData().size(); i++) {
                                    XTabLayout.Tab tab = binding.xtlExploreTitle.newTab();
                                    View view = View.inflate(WaterfallHomeSouSuoActivity.this, R.layout.item_home_top_tablayout_zdy, null);
                                    LinearLayout ll_bg = view.findViewById(R.id.ll_item_tablayout_bg);
                                    SimpleDraweeView sdv_img = view.findViewById(R.id.sdv_item_tablayout_img);
                                    TextView tv_name = view.findViewById(R.id.tv_item_tablayout_name);

                                    // Only ids "1" to "5" get a background, icon and name. Any
                                    // other id keeps the layout's defaults and has no text set.
                                    // Only case "1" starts with the highlight colour, while the
                                    // other tabs keep the layout's colour until they are selected.
                                    switch (homeRecommendTypeBean.getData().get(i).getId()) {
                                        case "1":
                                            ll_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                                            Glide.with(WaterfallHomeSouSuoActivity.this).load(R.mipmap.icon_home_top_ms).into(sdv_img);
                                            tv_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            tv_name.setTextColor(getResources().getColor(R.color.color_81D8CF));
                                            break;
                                        case "2":
                                            ll_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_gw_bg));
                                            Glide.with(WaterfallHomeSouSuoActivity.this).load(R.mipmap.icon_home_top_gw).into(sdv_img);
                                            tv_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "3":
                                            ll_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_yl_bg));
                                            Glide.with(WaterfallHomeSouSuoActivity.this).load(R.mipmap.icon_home_top_yl).into(sdv_img);
                                            tv_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "4":
                                            ll_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_zs_bg));
                                            Glide.with(WaterfallHomeSouSuoActivity.this).load(R.mipmap.icon_home_top_zs).into(sdv_img);
                                            tv_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "5":
                                            ll_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_jd_bg));
                                            Glide.with(WaterfallHomeSouSuoActivity.this).load(R.mipmap.icon_home_top_jd).into(sdv_img);
                                            tv_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                    }

                                    tab.setCustomView(view);
                                    binding.xtlExploreTitle.addTab(tab);
                                }
                            }
                        } else {
                            ToastUtil.setMsg(WaterfallHomeSouSuoActivity.this, homeRecommendTypeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(WaterfallHomeSouSuoActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        // Registered before the data arrives. Until onNext adds tabs, there is nothing to tap.
        binding.xtlExploreTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.vpExploreVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting sets the pager to the page it already shows, so nothing changes.
                binding.vpExploreVideo.setCurrentItem(tab.getPosition());
            }
        });

        binding.vpExploreVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page is changed by swiping rather than by
                // tapping a tab.
                binding.xtlExploreTitle.setScrollPosition(position, 0.0f, true);
                // curPage still holds the previous page here, so that tab is greyed before the new
                // one is highlighted. For example, going from 0 to 2 greys tab 0, highlights tab 2
                // and then sets curPage to 2. If both indices are equal, the highlight call runs
                // second and wins.
                TextView cur_tv = binding.xtlExploreTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                TextView tv_tv = binding.xtlExploreTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                cur_tv.setTextColor(getResources().getColor(R.color.color_666666));
                tv_tv.setTextColor(getResources().getColor(R.color.color_81D8CF));
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending request so a late response does not build fragments for a finished
        // activity.
        disposables.clear();
    }
}
