/*
 * Hosts the electricity and phone recharge pages in a ViewPager under a two-tab XTabLayout with
 * custom tab views. A tab tap moves the pager. A page change restyles the tabs, using curPage to
 * find the tab to dim before the new one is highlighted. Each time the fragment is shown again, it
 * sets the status bar to white with light-status-bar styling.
 */
package com.solrilix.qqst.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.databinding.FragmentRechargeBinding;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;

import java.util.ArrayList;

public class RechargeFragment extends BaseFragment {

    private FragmentRechargeBinding binding;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRechargeBinding.inflate(inflater, container, false);
        // The list is a field that outlives the view, so it is cleared first. Without this, a
        // recreated view would add the two pages again and the adapter would get four.
        fragments.clear();
        fragments.add(new RechargeDFFragment());
        fragments.add(new RechargeHFFragment());
        CommPagerAdapter commPagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, new String[]{"电费充值", "话费充值"});
        // With only two pages, a limit of 2 keeps the page not on screen retained instead of
        // destroyed while the user switches between them.
        binding.vpRechargeVideo.setOffscreenPageLimit(2);
        binding.vpRechargeVideo.setAdapter(commPagerAdapter);

        //设置Tab自定义视图
        curPage = 0;
        // The tabs are built by hand. Their order and titles must match the fragment list and the
        // adapter's titles. The first tab starts highlighted to agree with curPage being 0.
        for (int i = 0; i < 2; i++) {
            XTabLayout.Tab tab = binding.xtlRechargeTitle.newTab();
            View view = View.inflate(getContext(),R.layout.item_recharge_top_tablayout_zdy,null);
            TextView itcName = view.findViewById(R.id.tv_recharge_name);
            TextView itcXian = view.findViewById(R.id.tv_recharge_xian);
            if (i == 0) {
                itcName.setText("电费充值");
                itcName.setTextColor(getResources().getColor(R.color.color_000000));
                itcXian.setVisibility(View.VISIBLE);
            } else {
                itcName.setText("话费充值");
                itcName.setTextColor(getResources().getColor(R.color.color_969696));
                itcXian.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(view);
            binding.xtlRechargeTitle.addTab(tab);
        }

        //Tab点击跳转
        binding.xtlRechargeTitle.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab only moves the pager. The tab restyling happens in
                // onPageSelected, which the page change triggers.
                binding.vpRechargeVideo.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting a tab sets the pager to the same position again.
                binding.vpRechargeVideo.setCurrentItem(tab.getPosition());
            }
        });

        //ViewPager滑动监听
        binding.vpRechargeVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.xtlRechargeTitle.setScrollPosition(i, 0, true);
                // The tab at curPage is dimmed first and tab i is highlighted afterwards. If i
                // equals curPage, that tab is dimmed and then highlighted again, so it ends up
                // highlighted. Reversing these steps would leave it dimmed.
                TextView textView1 = binding.xtlRechargeTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_recharge_name);
                TextView textView2 = binding.xtlRechargeTitle.getTabAt(curPage).getCustomView().findViewById(R.id.tv_recharge_xian);
                TextView textView3 = binding.xtlRechargeTitle.getTabAt(i).getCustomView().findViewById(R.id.tv_recharge_name);
                TextView textView4 = binding.xtlRechargeTitle.getTabAt(i).getCustomView().findViewById(R.id.tv_recharge_xian);
                textView1.setTextColor(getResources().getColor(R.color.color_969696));
                textView2.setVisibility(View.INVISIBLE);
                textView3.setTextColor(getResources().getColor(R.color.color_000000));
                textView4.setVisibility(View.VISIBLE);
                // Records the new tab so the next page change knows which tab to dim.
                curPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        return binding.getRoot();
    }

    /**
     * The tab last highlighted. It is set back to 0 where the tabs are built.
     */
    private int curPage = 0;

    /**
     * Only the shown case is handled, meaning hidden is false. setSystemUiVisibility replaces the
     * decor view's visibility flags with just the light-status-bar flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_FFFFFF), 0);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
