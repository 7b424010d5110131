/*
 * Shows a swipeable set of package pages, one page and one tab per entry in the JSON list passed
 * in the "data" extra. Each entry is turned back into JSON and handed to its own fragment, along
 * with the "dplogo" and "dpmc" extras, and its combo name becomes the tab title. Tapping a tab
 * moves the ViewPager, and a page change moves the tab indicator and the custom highlight. The
 * curPage field keeps the index of the highlighted tab so onPageSelected knows which tab to reset.
 * The screen opens on the index given in the "position" extra.
 */
package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityHomeDetailsPackageDetailsBinding;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.HomeDetailsPackageDetailsFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeDetailsPackageDetailsActivity extends BaseActivity {

    private ActivityHomeDetailsPackageDetailsBinding binding;
    /**
     * Holds one fragment per list entry, in the same order as titles, so tab index and page index
     * refer to the same entry.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private CommPagerAdapter pagerAdapter;
    /**
     * Index of the tab that currently shows the highlight; onPageSelected resets that tab before
     * it stores the new position.
     */
    private int curPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityHomeDetailsPackageDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The page index starts at the first tab; setCurrentItem below moves it to the given position
        curPage = 0;
        binding.ivTitleReturn.setOnClickListener(v -> finish());
        Type listType = new TypeToken<ArrayList<HomeDetailsPackageDetailsBean.DataBean>>() {
        }.getType();
        // The "data" extra is expected to hold a JSON array of DataBean; an empty array gives zero
        // tabs and zero pages.
        List<HomeDetailsPackageDetailsBean.DataBean> mList = new Gson().fromJson(getIntent().getStringExtra("data"), listType);
        int titleNum = mList.size();
        String[] titles = new String[titleNum];
        for (int i = 0; i < mList.size(); i++) {
            // Each fragment gets only its own entry, serialized back to a JSON string, so it can
            // rebuild the bean from its arguments.
            fragments.add(HomeDetailsPackageDetailsFragment.newInstance(new Gson().toJson(mList.get(i)), getIntent().getStringExtra("dplogo"), getIntent().getStringExtra("dpmc")));
            titles[i] = mList.get(i).getComboName();
        }
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the page count keeps every page alive; with 3 entries none of the
        // fragments is torn down while swiping.
        binding.vpHomeDetailsPackageDetails.setOffscreenPageLimit(titleNum);
        binding.vpHomeDetailsPackageDetails.setAdapter(pagerAdapter);
        for (int x = 0; x < titleNum; x++) {
            XTabLayout.Tab tab = binding.xtlHomeDetailsPackageDetails.newTab();
            View view = View.inflate(this, R.layout.item_home_details_package_details_top_tablayout_zdy, null);
            TextView tv_home_details_package_details_topname = view.findViewById(R.id.tv_home_details_package_details_topname);
            TextView tv_home_details_package_details_topxian = view.findViewById(R.id.tv_home_details_package_details_topxian);
            // Only the tab at the start position (default 0) begins with the highlight colour and
            // a visible underline view. INVISIBLE is used instead of GONE, so every tab keeps the
            // same layout space.
            if (x == getIntent().getIntExtra("position", 0)) {
                tv_home_details_package_details_topname.setText(titles[x]);
                tv_home_details_package_details_topname.setTextColor(getResources().getColor(R.color.color_F1A975));
                tv_home_details_package_details_topxian.setVisibility(View.VISIBLE);
            } else {
                tv_home_details_package_details_topname.setText(titles[x]);
                tv_home_details_package_details_topname.setTextColor(getResources().getColor(R.color.color_333333));
                tv_home_details_package_details_topxian.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(view);
            binding.xtlHomeDetailsPackageDetails.addTab(tab);
        }
        binding.xtlHomeDetailsPackageDetails.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.vpHomeDetailsPackageDetails.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting also sets the current item, so tapping the active tab brings its page
            // back.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                binding.vpHomeDetailsPackageDetails.setCurrentItem(tab.getPosition());
            }
        });
        binding.vpHomeDetailsPackageDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.xtlHomeDetailsPackageDetails.setScrollPosition(position, 0, true);
                TextView last_tv_home_details_package_details_topname = binding.xtlHomeDetailsPackageDetails.getTabAt(curPage).getCustomView().findViewById(R.id.tv_home_details_package_details_topname);
                TextView last_tv_home_details_package_details_topxian = binding.xtlHomeDetailsPackageDetails.getTabAt(curPage).getCustomView().findViewById(R.id.tv_home_details_package_details_topxian);
                TextView tv_home_details_package_details_topname = binding.xtlHomeDetailsPackageDetails.getTabAt(position).getCustomView().findViewById(R.id.tv_home_details_package_details_topname);
                TextView tv_home_details_package_details_topxian = binding.xtlHomeDetailsPackageDetails.getTabAt(position).getCustomView().findViewById(R.id.tv_home_details_package_details_topxian);
                // The previous tab is reset before the new one is highlighted. If position equals
                // curPage, the highlight applied last wins and the tab stays highlighted.
                last_tv_home_details_package_details_topname.setTextColor(getResources().getColor(R.color.color_333333));
                last_tv_home_details_package_details_topxian.setVisibility(View.INVISIBLE);
                tv_home_details_package_details_topname.setTextColor(getResources().getColor(R.color.color_F1A975));
                tv_home_details_package_details_topxian.setVisibility(View.VISIBLE);
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is registered before this call. A move from page 0 to, say, position 2
        // therefore runs onPageSelected, which clears tab 0, highlights tab 2 and sets curPage to
        // 2.
        binding.vpHomeDetailsPackageDetails.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Posted so the indicator scroll runs after the tab strip has gone through layout; before
        // that the tab positions are not yet measured.
        binding.xtlHomeDetailsPackageDetails.post(new Runnable() {
            @Override
            public void run() {
                binding.xtlHomeDetailsPackageDetails.setScrollPosition(HomeDetailsPackageDetailsActivity.this.getIntent().getIntExtra("position", 0), 0f, true);
            }
        });
    }
}
