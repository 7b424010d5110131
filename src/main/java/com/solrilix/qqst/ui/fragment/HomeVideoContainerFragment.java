/*
 * Hosts five HomeVideoFragment pages, one per category, in a ViewPager paired with an XTabLayout
 * of custom tab views. Tab taps move the pager. Each page change recolors the old and new tab
 * labels, pauses the old page's video and plays the new one, then records the new index in
 * curPage. isPlay uses curPage to target the visible page for the parent. setCity and setLonLat
 * pass the same filter to all five pages.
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
import com.solrilix.qqst.databinding.FragmentHomeVideoContainerBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;

import java.util.ArrayList;

/***
 * 首页视频父容器
 */
public class HomeVideoContainerFragment extends BaseFragment{
    /**
     * Non-null only after onCreateView, so isPlay does nothing if called before the view is built.
     */
    private CommPagerAdapter pagerAdapter;
    /**
     * It indexes both the tabs and the fragments, and is set back to 0 where the tabs are built.
     */
    private int curPage = 0;
    /**
     * Order must match the titles array and the tab loop indices 0 to 4, since tab position, page
     * position and list index are treated as the same number.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeVideoContainerBinding binding = FragmentHomeVideoContainerBinding.inflate(inflater, container, false);

        fragments.clear();
        fragments.add(HomeVideoFragment.newInstance("美食"));
        fragments.add(HomeVideoFragment.newInstance("购物"));
        fragments.add(HomeVideoFragment.newInstance("娱乐"));
        fragments.add(HomeVideoFragment.newInstance("酒店"));
        fragments.add(HomeVideoFragment.newInstance("景点"));

        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(),fragments,new String[]{"美食", "购物", "娱乐", "酒店", "景点"});
        // With five pages and a limit of 5, the pager keeps every page instantiated rather than
        // destroying off-screen ones.
        binding.vpExploreVideo.setOffscreenPageLimit(5);
        binding.vpExploreVideo.setAdapter(pagerAdapter);

        curPage = 0;
        // The count of 5 is fixed and must equal the number of pages. Only case 0 sets the
        // highlight text color, so the first tab starts highlighted and the others keep the
        // layout's color.
        for(int i=0;i<5;i++){
            XTabLayout.Tab tab = binding.xtlExploreTitle.newTab();
            View view = View.inflate(getContext(), R.layout.item_home_top_tablayout_zdy, null);
            LinearLayout ll_item_tablayout_bg = view.findViewById(R.id.ll_item_tablayout_bg);
            SimpleDraweeView sdv_item_tablayout_img = view.findViewById(R.id.sdv_item_tablayout_img);
            TextView tv_item_tablayout_name = view.findViewById(R.id.tv_item_tablayout_name);
            switch (i) {
                case 0:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                    // Glide can load into SimpleDraweeView because it is an ImageView.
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
            binding.xtlExploreTitle.addTab(tab);
        }

        binding.xtlExploreTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Moving the pager fires onPageSelected below, which does the recoloring and
                // playback switch.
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

        binding.vpExploreVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the indicator straight to the page with no partial offset.
                binding.xtlExploreTitle.setScrollPosition(position,0f,true);
                // curPage still holds the previous page here, so the old tab is greyed and its
                // video paused before curPage is overwritten. For example, going from page 0 to
                // page 2: tab 0 goes grey, tab 2 is highlighted, page 0 pauses, page 2 plays, and
                // curPage becomes 2.
                View tabView = binding.xtlExploreTitle.getTabAt(curPage).getCustomView();
                View tabView1 = binding.xtlExploreTitle.getTabAt(position).getCustomView();
                TextView name = tabView.findViewById(R.id.tv_item_tablayout_name);
                TextView name1 = tabView1.findViewById(R.id.tv_item_tablayout_name);
                name.setTextColor(getResources().getColor(R.color.color_666666));
                name1.setTextColor(getResources().getColor(R.color.color_81D8CF));

                HomeVideoFragment fragment = (HomeVideoFragment) fragments.get(curPage);
                if(fragment != null){
                    fragment.videoPause();
                }

                HomeVideoFragment fragment1 = (HomeVideoFragment) fragments.get(position);
                if(fragment1 != null){
                    fragment1.videoPlay();
                }
                curPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.getRoot();
    }

    /*****
     * 是否播放
     */
    public void isPlay(boolean play) {
        if (play) {
            // The size check keeps curPage a valid index into fragments before the cast.
            if (pagerAdapter != null && fragments.size() > curPage) {
                Fragment fragment = fragments.get(curPage);
                if (fragment != null) {
                    ((HomeVideoFragment) fragment).play(true);
                }
            }
        } else {
            if (pagerAdapter != null && fragments.size() > curPage) {
                Fragment fragment = fragments.get(curPage);
                if (fragment != null) {
                    ((HomeVideoFragment) fragment).play(false);
                }
            }
        }
    }

    //所在位置接口
    public void setCity(String city) {
        // "全部" is replaced by an empty string; every other city is passed unchanged to each page.
        for (int i = 0; i < fragments.size(); i++) {
            ((HomeVideoFragment) fragments.get(i)).setCity(city.equals("全部") ? "" : city);
        }
    }
    //所在位置接口2
    public void setLonLat(String lon_lat) {
        // Receives the "longitude,latitude" string built by the home screen and gives the same
        // value to every page.
        for (int i = 0; i < fragments.size(); i++) {
            ((HomeVideoFragment) fragments.get(i)).setLonLat(lon_lat);
        }
    }
}
