/*
 * Hosts five ExploreFindFragment pages in a ViewPager under a row of custom tabs, one per
 * category, and keeps tab and page in step in both directions. Tapping a tab moves the pager.
 * Every page change, whether by swipe or by tab, moves the tab indicator and recolours the old and
 * new tab titles, using curPage to find the old one. setCity forwards a city filter to all five
 * pages, and each page then reloads its list.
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
import com.solrilix.qqst.databinding.FragmentExploreFindContainerBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;

import java.util.ArrayList;

public class ExploreFindContainerFragment extends BaseFragment {
    /**
     * Child pages in tab order. Index i here must match tab i and adapter title i, since setCity
     * and the pager rely on that order.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private CommPagerAdapter pagerAdapter;
    /**
     * Index of the tab whose title currently has the highlight colour. It is set to 0 where the
     * tabs are built, to match tab 0, which is coloured in the loop below.
     */
    private int curPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExploreFindContainerBinding b = FragmentExploreFindContainerBinding.inflate(inflater, container, false);
        // Cleared first because onCreateView can run again on the same instance when its view is
        // recreated, and this field would otherwise grow past five.
        fragments.clear();
        fragments.add(ExploreFindFragment.newInstance("美食"));
        fragments.add(ExploreFindFragment.newInstance("购物"));
        fragments.add(ExploreFindFragment.newInstance("娱乐"));
        fragments.add(ExploreFindFragment.newInstance("酒店"));
        fragments.add(ExploreFindFragment.newInstance("景点"));
        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, new String[]{"美食", "购物", "娱乐", "酒店", "景点"});
        // A limit of 5 covers the other four pages, so every child keeps its view and loaded list
        // while another page is shown.
        b.vpExploreVideo.setOffscreenPageLimit(5);
        b.vpExploreVideo.setAdapter(pagerAdapter);

        curPage = 0;
        // Builds the five tabs by hand, each with its own custom view. Index i picks the
        // background, icon and title, in the same order as the fragments list. Only tab 0 gets the
        // highlight colour here, matching curPage = 0.
        for (int i = 0; i < 5; i++) {
            XTabLayout.Tab tab = b.xtlExploreTitle.newTab();
            View view = View.inflate(getContext(), R.layout.item_home_top_tablayout_zdy, null);

            LinearLayout ll_item_tablayout_bg = view.findViewById(R.id.ll_item_tablayout_bg);
            SimpleDraweeView sdv_item_tablayout_img = view.findViewById(R.id.sdv_item_tablayout_img);
            TextView tv_item_tablayout_name = view.findViewById(R.id.tv_item_tablayout_name);

            switch (i) {
                case 0:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                    Glide.with(getContext()).load(R.mipmap.icon_home_top_ms).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("美食");
                    tv_item_tablayout_name.setTextColor(getResources().getColor(R.color.color_81D8CF));
                    break;
                case 1:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_gw_bg));
                    Glide.with(getContext()).load(R.mipmap.icon_home_top_gw).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("购物");
                    break;
                case 2:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_yl_bg));
                    Glide.with(getContext()).load(R.mipmap.icon_home_top_yl).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("娱乐");
                    break;
                case 3:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_zs_bg));
                    Glide.with(getContext()).load(R.mipmap.icon_home_top_zs).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("酒店");
                    break;
                case 4:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_jd_bg));
                    Glide.with(getContext()).load(R.mipmap.icon_home_top_jd).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("景点");
                    break;
            }
            tab.setCustomView(view);
            b.xtlExploreTitle.addTab(tab);
        }

        b.xtlExploreTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab only moves the pager. The title colours change in
                // onPageSelected, which the pager fires when the item changes.
                b.vpExploreVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                b.vpExploreVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
        b.vpExploreVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the indicator to the new page so a swipe keeps the tabs in step. Then
                // curPage's title returns to color_666666 and the new one gets the highlight. For
                // example, swiping from 0 to 2 resets tab 0, colours tab 2, and sets curPage to 2.
                b.xtlExploreTitle.setScrollPosition(i, 0, true);
                TextView tv_item_tablayout_name_old = b.xtlExploreTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                TextView tv_item_tablayout_name_new = b.xtlExploreTitle.getTabAt(i).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                tv_item_tablayout_name_old.setTextColor(getResources().getColor(R.color.color_666666));
                tv_item_tablayout_name_new.setTextColor(getResources().getColor(R.color.color_81D8CF));
                curPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return b.getRoot();
    }

    public void setCity(String city) {
        for (int i = 0; i < fragments.size(); i++) {
            ExploreFindFragment fragment = (ExploreFindFragment) fragments.get(i);
            // The 全部 choice is sent as an empty string, the same Location value each page starts
            // with. Each child's setCity uses its view binding, so every child's view must already
            // exist.
            if (city.equals("全部")) {
                city = "";
            }
            fragment.setCity(city);
        }
    }
}
