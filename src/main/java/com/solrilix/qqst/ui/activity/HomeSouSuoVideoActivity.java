/*
 * Shows search results in five category pages (food, shopping, entertainment, hotels, sights),
 * each a HomeSousuoFragment given its category name and the caller's "content" extra. A tab strip
 * of custom icon views and a ViewPager are kept in step: selecting a tab moves the pager, and each
 * page change recolours the tab titles and moves video playback from the page left to the page
 * shown. The fragments list, the pager titles and the tab loop are built in the same index order,
 * which curPage and the fragment casts rely on.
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
import com.solrilix.qqst.databinding.ActivityHomeSousuoVideoBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.HomeSousuoFragment;

import java.util.ArrayList;

public class HomeSouSuoVideoActivity extends BaseActivity {

    private CommPagerAdapter pagerAdapter;
    /**
     * Entry i is page i in the pager and tab i in the strip; onPageSelected casts entries back to
     * HomeSousuoFragment to pause or play them.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The selected page of this screen; onCreate starts it at the first page.
     */
    private int curPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 新页面总是从第一个选项卡开始
        curPage = 0;
        ActivityHomeSousuoVideoBinding binding = ActivityHomeSousuoVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());

        // Every page receives the same "content" extra; only the category differs.
        fragments.add(HomeSousuoFragment.newInstance("美食", getIntent().getStringExtra("content")));
        fragments.add(HomeSousuoFragment.newInstance("购物", getIntent().getStringExtra("content")));
        fragments.add(HomeSousuoFragment.newInstance("娱乐", getIntent().getStringExtra("content")));
        fragments.add(HomeSousuoFragment.newInstance("酒店", getIntent().getStringExtra("content")));
        fragments.add(HomeSousuoFragment.newInstance("景点", getIntent().getStringExtra("content")));
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"美食", "购物", "娱乐", "酒店", "景点"});
        // With five pages, a limit of 5 keeps every page alive when out of view, so onPageSelected
        // can pause and play pages that are not adjacent.
        binding.vpExploreVideo.setOffscreenPageLimit(5);
        binding.vpExploreVideo.setAdapter(pagerAdapter);

        // One custom tab view per page in pager order; only tab 0 gets the highlight title colour
        // here, matching curPage starting at 0, and the other titles keep the colour the layout
        // gives them.
        for (int i = 0; i < 5; i++) {
            XTabLayout.Tab tab = binding.xtlExploreTitle.newTab();
            View view = View.inflate(this, R.layout.item_home_top_tablayout_zdy, null);
            LinearLayout ll_item_tablayout_bg = view.findViewById(R.id.ll_item_tablayout_bg);
            SimpleDraweeView sdv_item_tablayout_img = view.findViewById(R.id.sdv_item_tablayout_img);
            TextView tv_item_tablayout_name = view.findViewById(R.id.tv_item_tablayout_name);
            switch (i) {
                case 0:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_ms_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_ms)
                            .into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("美食");
                    tv_item_tablayout_name.setTextColor(getResources().getColor(R.color.color_81D8CF));
                    break;
                case 1:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_gw_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_gw)
                            .into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("购物");
                    break;
                case 2:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_yl_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_yl)
                            .into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("娱乐");
                    break;
                case 3:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_zs_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_zs)
                            .into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("酒店");
                    break;
                case 4:
                    ll_item_tablayout_bg.setBackground(getResources().getDrawable(R.drawable.shape_home_top_jd_bg));
                    Glide.with(this).load(R.mipmap.icon_home_top_jd)
                            .into(sdv_item_tablayout_img);
                    tv_item_tablayout_name.setText("景点");
                    break;
            }
            tab.setCustomView(view);
            binding.xtlExploreTitle.addTab(tab);
        }
        binding.xtlExploreTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab taps drive the pager; the pager's own listener below then does the
                // recolouring and playback switch.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Moves the tab indicator to the new page, which keeps the strip in step when the
                // change came from a swipe rather than a tab tap.
                binding.xtlExploreTitle.setScrollPosition(position, 0f, true);

                // curPage still holds the previous page here, so its title is greyed and the new
                // one highlighted before curPage moves.
                TextView titleLast = binding.xtlExploreTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                TextView titleNew = binding.xtlExploreTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_item_tablayout_name);
                titleLast.setTextColor(getResources().getColor(R.color.color_666666));
                titleNew.setTextColor(getResources().getColor(R.color.color_81D8CF));

                // The page left pauses its video and the page shown plays its own.
                ((HomeSousuoFragment) fragments.get(curPage)).videoPause();
                ((HomeSousuoFragment) fragments.get(position)).videoPlay();
                // Updated last, since the lines above need the previous page index.
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
