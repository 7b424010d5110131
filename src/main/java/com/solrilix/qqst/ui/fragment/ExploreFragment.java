/*
 * Hosts the Explore screen: a status-bar spacer, a region picker, a search entry and a two-tab
 * pager with a discover page and a follow page. Region and search taps send the user to login when
 * no user id is stored; otherwise they open the region or search screen. A city, either chosen on
 * the region screen or found from the device location by reverse geocoding, is shown in the title
 * and passed to the discover page through setCity.
 */
package com.solrilix.qqst.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.FragmentExploreBinding;
import com.solrilix.qqst.ui.activity.ExploreSouSuoActivity;
import com.solrilix.qqst.ui.activity.HomeRegionActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.utils.PubLocationUtil;
import com.solrilix.qqst.utils.SPAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 发现
 */

public class ExploreFragment extends BaseFragment {

    private FragmentExploreBinding binding;
    /**
     * Pager pages in tab order. Index 0 must stay an ExploreFindContainerFragment, because both
     * city handlers cast it to that type.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreBinding.inflate(inflater, container, false);
        // Gives the spacer the status bar's height so the content below starts under the bar.
        binding.statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity())));
        binding.llExploreRegion.setOnClickListener(view -> {
            // A stored user id equal to the empty string counts as not logged in.
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), HomeRegionActivity.class);
                intent.putExtra("type", "1");
                // The chosen city returns through onActivityResult under EXPLORE_REGION as the
                // "city" extra.
                startActivityForResult(intent, Constant.EXPLORE_REGION);
            }
        });
        binding.etExploreContentOk.setOnClickListener(view -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), ExploreSouSuoActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Cleared first so a re-created view does not append a second pair of pages to the list.
        fragments.clear();
        fragments.add(new ExploreFindContainerFragment());
        fragments.add(new ExploreFollowFragment());
        // Titles map to pages by index: the first title goes with the discover container and the
        // second with the follow list.
        CommPagerAdapter adapter = new CommPagerAdapter(getChildFragmentManager(), fragments, new String[]{"发现", "关注"});
        // A limit of 2 keeps both pages alive while the other is showing, so switching tabs does
        // not rebuild either page.
        binding.vpExploreVideo.setOffscreenPageLimit(2);
        binding.vpExploreVideo.setAdapter(adapter);
        binding.xtlExploreTitle.setupWithViewPager(binding.vpExploreVideo);

        return binding.getRoot();
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. An id of 0 means the resource is
        // not found, and the method then returns 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initLimits() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first entry, fine location, is checked before requesting; request code 123
            // is matched in onRequestPermissionsResult.
            String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_APN_SETTINGS};
            // 检查权限
            if (ContextCompat.checkSelfPermission(getContext(), PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS, 123);
            } else {
                // 已赋予权限直接调用定位
                PubLocationUtil.getCurrentLocation(getContext(), callBack);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 复写方法做下判断 是否权限已获取
        // An interrupted request delivers empty arrays.
        if (requestCode == 123 && grantResults.length > 0) {
            // Location is fetched once fine location, the first permission requested, is granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PubLocationUtil.getCurrentLocation(getContext(), callBack);
            } else {
                shouldShowRequestPermissionRationale(permissions[0]);
            }
        }
    }

    /**
     * Reverse-geocodes the fix into at most one address and uses its locality as the city. Any
     * geocoder exception is caught and printed, which leaves the title unchanged.
     */
    private PubLocationUtil.LocationCallBack callBack = new PubLocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            try {
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addressList.size() > 0) {
                    binding.tvExploreRegion.setText(addressList.get(0).getLocality());
                    // Guards the cast below for when the pages have not been created yet.
                    if (fragments.size() > 0) {
                        ((ExploreFindContainerFragment) fragments.get(0)).setCity(addressList.get(0).getLocality());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFail(String errMessage) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A region screen closed without data leaves the current city in place.
        if (data == null) return;
        switch (requestCode) {
            case Constant.EXPLORE_REGION:
                // The same city string updates both the title and the discover page.
                binding.tvExploreRegion.setText(data.getStringExtra("city"));
                if (fragments.size() > 0) {
                    ((ExploreFindContainerFragment) fragments.get(0)).setCity(data.getStringExtra("city"));
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies the transparent status bar each time this fragment is shown again after
            // being hidden.
            StatusBarUtil.setTransparentForImageView(getActivity(), null);// 沉浸式非侵入全透的一种方法
        }
    }
}
