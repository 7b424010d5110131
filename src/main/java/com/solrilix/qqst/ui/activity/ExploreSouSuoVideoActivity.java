/*
 * Shows search results for the "content" extra as five category pages, each an
 * ExploreSousuoFragment built from a category name and that text. A ViewPager and a custom-view
 * XTabLayout are kept in step both ways: a tab tap or re-tap moves the pager, and a page change
 * moves the tab indicator. A page change also swaps the label colours, using curPage to find the
 * tab that was highlighted before.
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
import com.solrilix.qqst.databinding.ActivityExploreSousuoVideoBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.ExploreSousuoFragment;

import java.util.ArrayList;

public class ExploreSouSuoVideoActivity extends BaseActivity {

    private CommPagerAdapter pagerAdapter;

    /**
     * Index of the tab whose label is currently highlighted. Being static, it is shared by every
     * instance of this screen.
     */
    private static int curPage;

    /**
     * Order must match the title array and the tabs built below, since all three are addressed by
     * the same position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 新页面总是从第一个选项卡开始
        curPage = 0;

        ActivityExploreSousuoVideoBinding binding = ActivityExploreSousuoVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        //适配器绑定Fragment
        //美食
        fragments.add(ExploreSousuoFragment.newInstance("美食", getIntent().getStringExtra("content")));
        //购物
        fragments.add(ExploreSousuoFragment.newInstance("购物", getIntent().getStringExtra("content")));
        //娱乐
        fragments.add(ExploreSousuoFragment.newInstance("娱乐", getIntent().getStringExtra("content")));
        //酒店
        fragments.add(ExploreSousuoFragment.newInstance("酒店", getIntent().getStringExtra("content")));
        //景点
        fragments.add(ExploreSousuoFragment.newInstance("景点", getIntent().getStringExtra("content")));

        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, new String[]{
                "美食",
                "购物",
                "娱乐",
                "酒店",
                "景点"
        });

        //绑定适配器
        binding.vpExploreVideo.setOffscreenPageLimit(5);
        // With an offscreen limit of 5 and only five pages, no page is ever more than 4 away from
        // the current one, so all fragments stay alive while switching tabs.
        binding.vpExploreVideo.setAdapter(pagerAdapter);

        //添加默认选项卡数据
        for (int i = 0; i < 5; i++) {
            // Tab index i maps to fragments.get(i); only case 0 sets a label colour here, matching
            // curPage starting at 0.
            XTabLayout.Tab tab = binding.xtlExploreTitle.newTab();
            View inflate = View.inflate(this, R.layout.item_home_top_tablayout_zdy, null);
            LinearLayout ll_item_tablayout_bg = inflate.findViewById(R.id.ll_item_tablayout_bg);
            SimpleDraweeView sdv_item_tablayout_img = inflate.findViewById(R.id.sdv_item_tablayout_img);
            TextView tv_item_tablayout_name = inflate.findViewById(R.id.tv_item_tablayout_name);
            switch (i) {
                case 0:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_ms).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("美食");
                    tv_item_tablayout_name.setTextColor(getResources().getColor(R.color.color_81D8CF));
                    break;
                case 1:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_gw_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_gw).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("购物");
                    break;
                case 2:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_yl_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_yl).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("娱乐");
                    break;
                case 3:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_zs_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_zs).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("酒店");
                    break;
                case 4:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_jd_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_jd).into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("景点");
                    break;
            }
            // onPageSelected finds tv_item_tablayout_name inside this custom view, so every tab
            // needs one set.
            tab.setCustomView(inflate);
            binding.xtlExploreTitle.addTab(tab);
        }

        // Handling re-selection as well makes tapping the current tab move the pager back to that
        // page.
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
                binding.vpExploreVideo.setCurrentItem(tab.getPosition());
            }
        });


        binding.vpExploreVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.xtlExploreTitle.setScrollPosition(position, 0, true);
                TextView tv_item_tablayout_name_1 = binding.xtlExploreTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                TextView tv_item_tablayout_name_2 = binding.xtlExploreTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                tv_item_tablayout_name_1.setTextColor(getResources().getColor(R.color.color_666666));
                tv_item_tablayout_name_2.setTextColor(getResources().getColor(R.color.color_81D8CF));
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
