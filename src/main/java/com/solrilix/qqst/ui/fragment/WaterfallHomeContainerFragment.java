/*
 * Loads a list of recommendation categories from DataManager on an I/O thread. On the main thread
 * it turns that list into one WaterfallHomeFindFragment page per category in a ViewPager, plus a
 * matching custom tab in an XTabLayout. Tab taps move the pager, and pager changes scroll the tab
 * strip and recolour the previous and new tab names, with curPage remembering which tab was last
 * coloured. setCity and setLonLat forward filters to every page built so far. The request is
 * disposed through disposables when the view is destroyed.
 */
package com.solrilix.qqst.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentWaterfallHomeContainerBinding;
import com.solrilix.qqst.emtity.HomeRecommendTypeBean;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;

/**
 * 瀑布流容器
 */
public class WaterfallHomeContainerFragment extends BaseFragment {

    /**
     * Pages in category order, filled only after a successful response, so before then setCity and
     * setLonLat loop over nothing. Every element added is a WaterfallHomeFindFragment, which the
     * casts in those two methods rely on.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The index of the tab last coloured as selected. It is set to 0, the first tab, where the
     * tabs are built.
     */
    private int curPage;
    private CommPagerAdapter pagerAdapter;
    /**
     * Tab titles, index-aligned with fragments; both are rebuilt together in onNext from the same
     * data list.
     */
    private String [] typeName;
    /**
     * Holds the category request so that onDestroyView can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentWaterfallHomeContainerBinding binding = FragmentWaterfallHomeContainerBinding.inflate(inflater ,container, false);

        //获取导航栏分类信息
        disposables.add(DataManager.getRecommendType("123", "123",  SPAccess.getSPString(Constant.user_id), "1.0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeRecommendTypeBean>() {
                    @Override
                    public void onNext(HomeRecommendTypeBean homeRecommendTypeBean) {
                        // Only status 200 counts as success. A 200 with null or empty data does
                        // nothing at all, leaving no pages and no tabs, while any other status
                        // shows the server's message.
                        if (homeRecommendTypeBean.getStatus() == 200) {//http请求成功
                            if (homeRecommendTypeBean.getData() != null && homeRecommendTypeBean.getData().size() > 0) {

                                //标题列表分类数据赋值
                                typeName = new String[homeRecommendTypeBean.getData().size()];
                                // Cleared before refilling so that a second successful response
                                // does not leave old pages behind the new titles.
                                fragments.clear();
                                for (int i = 0; i < homeRecommendTypeBean.getData().size(); i++) {
                                    fragments.add(WaterfallHomeFindFragment.newInstance(homeRecommendTypeBean.getData().get(i).getName()));//viewPager数据
                                    typeName[i] = homeRecommendTypeBean.getData().get(i).getName();//标题列表名字
                                }

                                //导航栏分类 - 准备适配器
                                pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, typeName);

                                // Setting the offscreen limit to the page count keeps every
                                // category page alive once created. With 5 categories the limit is
                                // 5, which covers every other page on either side, so switching
                                // tabs does not recreate pages.
                                binding.vpExploreVideo.setOffscreenPageLimit(homeRecommendTypeBean.getData().size());
                                binding.vpExploreVideo.setAdapter(pagerAdapter);

                                //Tab自定义样式
                                curPage = 0;
                                // Tabs are added after the adapter is set and in the same order as
                                // fragments, so tab position i matches page i; both listeners
                                // below depend on that.
                                for (int i = 0 ; i < homeRecommendTypeBean.getData().size() ; i++){
                                    XTabLayout.Tab tab = binding.xtlExploreTitle.newTab();
                                    View inflate = View.inflate(getContext() ,R.layout.item_home_top_tablayout_zdy, null);

                                    LinearLayout ll_item_tablayout_bg = inflate.findViewById(R.id.ll_item_tablayout_bg);
                                    SimpleDraweeView sdv_item_tablayout_img = inflate.findViewById(R.id.sdv_item_tablayout_img);
                                    TextView tv_item_tablayout_name = inflate.findViewById(R.id.tv_item_tablayout_name);

                                    //按分类id设置Tab背景、图标和名字
                                    switch (homeRecommendTypeBean.getData().get(i).getId()){
                                        case "1"://美食
                                            ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                                            Glide.with(getContext()).load(R.mipmap.icon_home_top_ms).into(sdv_item_tablayout_img);
                                            tv_item_tablayout_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            tv_item_tablayout_name.setTextColor(getResources().getColor(R.color.color_81D8CF));
                                            break;
                                        case "2"://逛玩
                                            ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_gw_bg));
                                            Glide.with(getContext()).load(R.mipmap.icon_home_top_gw).into(sdv_item_tablayout_img);
                                            tv_item_tablayout_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "3":
                                            ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_yl_bg));
                                            Glide.with(getContext()).load(R.mipmap.icon_home_top_yl).into(sdv_item_tablayout_img);
                                            tv_item_tablayout_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "4":
                                            ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_zs_bg));
                                            Glide.with(getContext()).load(R.mipmap.icon_home_top_zs).into(sdv_item_tablayout_img);
                                            tv_item_tablayout_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                        case "5":
                                            ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_jd_bg));
                                            Glide.with(getContext()).load(R.mipmap.icon_home_top_jd).into(sdv_item_tablayout_img);
                                            tv_item_tablayout_name.setText(homeRecommendTypeBean.getData().get(i).getName());
                                            break;
                                    }

                                    tab.setCustomView(inflate);
                                    binding.xtlExploreTitle.addTab(tab);
                                }
                            }
                        }else {
                            ToastUtil.setMsg(getContext() ,homeRecommendTypeBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures end here with a generic message, and no tabs
                        // or pages are built.
                        ToastUtil.setMsg(getContext() , "系统繁忙，请稍后再试");
                    }
                    @Override
                    public void onComplete() {}
                }));

        //分类监听
        binding.xtlExploreTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position is used directly as the page index, which holds only because
                // tabs and pages are built in the same order.
                binding.vpExploreVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                binding.vpExploreVideo.setCurrentItem(tab.getPosition());
            }
        });

        //页面监听 - 通过页面(ViewPager)改变 - 修改分类样式(XTabLayout)
        binding.vpExploreVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.xtlExploreTitle.setScrollPosition(position, 0, true);

                //自定义样式
                TextView tv_item_tablayout_name1 = binding.xtlExploreTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                // Greys the tab last coloured, then highlights the new one. If both indices are
                // equal, that order leaves the tab highlighted. Both getTabAt calls assume the
                // tabs for curPage and position exist.
                TextView tv_item_tablayout_name2 = binding.xtlExploreTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                tv_item_tablayout_name1.setTextColor(getResources().getColor(R.color.color_666666));
                tv_item_tablayout_name2.setTextColor(getResources().getColor(R.color.color_81D8CF));

                // Saved last so the next page change knows which tab to grey out.
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        return binding.getRoot();
    }



    /**
     * The city "全部" is passed on as an empty string and any other value unchanged; for example,
     * setCity("全部") sends "" to every page.
     */
    public void setCity(String city) {
        for (int i = 0; i < fragments.size(); i++) {
            ((WaterfallHomeFindFragment) fragments.get(i)).setCity(city.equals("全部") ? "" : city);
        }
    }
    /**
     * Forwards the same string to every page as given, with no mapping.
     */
    public void setLonLat(String LonLat) {
        for (int i = 0; i < fragments.size(); i++) {
            ((WaterfallHomeFindFragment) fragments.get(i)).setLonLat(LonLat);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending category request when the view goes away, so onNext cannot reach a
        // released binding. CompositeDisposable.clear leaves the container usable, so a later
        // onCreateView can add a new request.
        disposables.clear();
    }
}
