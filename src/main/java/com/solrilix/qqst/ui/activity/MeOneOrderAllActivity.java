/*
 * Shows a user's orders on five ViewPager pages, each a MeOneOrderAllFragment created with its tab
 * title, under an XTabLayout whose tabs use a custom view with a name and an underline. The int
 * extra "mode" (default 0) picks the starting page: it decides which tab is drawn as selected when
 * the tabs are built, is passed to setCurrentItem, and is used again for a deferred indicator
 * scroll. Tab clicks drive the pager, pager changes restyle the tabs, and curPage remembers which
 * tab currently has the selected style.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeOneOrderAllBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.MeOneOrderAllFragment;

import java.util.ArrayList;

public class MeOneOrderAllActivity extends BaseActivity {

    private ActivityMeOneOrderAllBinding binding;
    /**
     * Holds the five pages in tab order, so an index here is both the tab position and the value
     * of mode that opens it.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Position of the tab currently drawn as selected. It starts at 0: when mode is 2, the first
     * onPageSelected greys tab 0, which the loop already drew grey, and highlights tab 2, which
     * the loop already drew black.
     */
    private int curPage = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_FFFFFF),0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白色任务栏黑色字体
        binding = ActivityMeOneOrderAllBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v->finish());

        fragments.add(MeOneOrderAllFragment.newInstance("全部订单"));
        fragments.add(MeOneOrderAllFragment.newInstance("待付款"));
        fragments.add(MeOneOrderAllFragment.newInstance("待使用"));
        fragments.add(MeOneOrderAllFragment.newInstance("已使用"));
        fragments.add(MeOneOrderAllFragment.newInstance("退款/售后"));

        // These titles must keep the same order and count as the fragments above and as the labels
        // set in the tab loop below.
        CommPagerAdapter myPagerAdapters = new CommPagerAdapter(getSupportFragmentManager(),fragments,new String[]{"全部订单","待付款","待使用","已使用","退款/售后"});

        // With five pages, a limit of 5 keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.vpRechargeVideo.setOffscreenPageLimit(5);
        binding.vpRechargeVideo.setAdapter(myPagerAdapters);

        // Builds one custom tab per page. Each branch sets its label and checks it against mode:
        // the matching tab gets black text and a visible underline, and every other tab gets grey
        // text and an underline that is hidden but still takes up space.
        for (int i = 0 ; i < 5 ; i++){
            XTabLayout.Tab tabAt = binding.xtlRechargeTitle.newTab();
            //设置自定义布局
            View customViewTop = View.inflate(this, R.layout.item_recharge_top_tablayout_zdy, null);
            TextView tv_recharge_name = customViewTop.findViewById(R.id.tv_recharge_name);
            TextView tv_recharge_xian = customViewTop.findViewById(R.id.tv_recharge_xian);

            if (i == 0){
                tv_recharge_name.setText("全部订单");

                if (getIntent().getIntExtra("mode",0) == 0){
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_000000));
                    tv_recharge_xian.setVisibility(View.VISIBLE);
                }else {
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_969696));
                    tv_recharge_xian.setVisibility(View.INVISIBLE);
                }
            }else if (i == 1){
                tv_recharge_name.setText("待付款");

                if (getIntent().getIntExtra("mode",0) == 1){
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_000000));
                    tv_recharge_xian.setVisibility(View.VISIBLE);
                }else {
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_969696));
                    tv_recharge_xian.setVisibility(View.INVISIBLE);
                }
            }else if (i == 2){
                tv_recharge_name.setText("待使用");

                if (getIntent().getIntExtra("mode",0) == 2){
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_000000));
                    tv_recharge_xian.setVisibility(View.VISIBLE);
                }else {
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_969696));
                    tv_recharge_xian.setVisibility(View.INVISIBLE);
                }
            }else if (i == 3){
                tv_recharge_name.setText("已使用");

                if (getIntent().getIntExtra("mode",0) == 3){
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_000000));
                    tv_recharge_xian.setVisibility(View.VISIBLE);
                }else {
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_969696));
                    tv_recharge_xian.setVisibility(View.INVISIBLE);
                }
            }else if (i == 4){
                tv_recharge_name.setText("退款/售后");

                if (getIntent().getIntExtra("mode",0) == 4){
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_000000));
                    tv_recharge_xian.setVisibility(View.VISIBLE);
                }else {
                    tv_recharge_name.setTextColor(getResources().getColor(R.color.color_969696));
                    tv_recharge_xian.setVisibility(View.INVISIBLE);
                }
            }

            tabAt.setCustomView(customViewTop);
            binding.xtlRechargeTitle.addTab(tabAt);
        }

        binding.xtlRechargeTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab tap only moves the pager; the pager's page-selected listener below does
                // the restyling.
                binding.vpRechargeVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                binding.vpRechargeVideo.setCurrentItem(tab.getPosition());
            }
        });

        binding.vpRechargeVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator, greys the previously selected tab (curPage) and
                // highlights the new one. curPage is updated last so the next change knows which
                // tab to reset. Example: swiping from page 1 to 3 greys tab 1, blackens tab 3 and
                // sets curPage to 3.
                binding.xtlRechargeTitle.setScrollPosition(position,0f,true);
                TextView tv_name_one = binding.xtlRechargeTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_recharge_name);
                TextView tv_xian_one = binding.xtlRechargeTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_recharge_xian);
                TextView tv_name_two = binding.xtlRechargeTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_recharge_name);
                TextView tv_xian_two = binding.xtlRechargeTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_recharge_xian);

                tv_name_one.setTextColor(getResources().getColor(R.color.color_969696));
                tv_xian_one.setVisibility(View.INVISIBLE);
                tv_name_two.setTextColor(getResources().getColor(R.color.color_000000));
                tv_xian_two.setVisibility(View.VISIBLE);

                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the page named by mode. When mode is 0 the pager is already on that page, so no
        // page-selected callback runs and tab 0 keeps the style set in the loop.
        binding.vpRechargeVideo.setCurrentItem(getIntent().getIntExtra("mode",0));

        // Posted so the indicator scroll runs on the UI thread after onCreate has returned, and
        // not while the tab strip is still being built.
        binding.xtlRechargeTitle.post(new Runnable() {
            @Override
            public void run() {
                binding.xtlRechargeTitle.setScrollPosition(getIntent().getIntExtra("mode",0),0f,true);
            }
        });
    }
}
