/*
 * Hosts the home video screen: a status-bar spacer, a region button, a search button and a
 * one-page ViewPager holding a single WaterfallHomeContainerFragment. Both buttons send the user
 * to the login screen when the stored user id is empty. The region picker returns through
 * onActivityResult. A named city is passed to the child with setCity; the 附近 choice starts a
 * location permission check instead. When location succeeds, the callback passes the text
 * "longitude,latitude" to the child with setLonLat.
 */
package com.solrilix.qqst.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.solrilix.qqst.databinding.FragmentWaterfallHomeBinding;
import com.solrilix.qqst.ui.activity.ExploreSouSuoActivity;
import com.solrilix.qqst.ui.activity.HomeRegionActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.utils.PubLocationUtil;
import com.solrilix.qqst.utils.SPAccess;

import java.util.ArrayList;

/**
 * 视频页
 */
public class WaterfallHomeFragment extends BaseFragment {

    private FragmentWaterfallHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentWaterfallHomeBinding.inflate(inflater, container, false);
        // The spacer is given the system status bar height so that the header is drawn below the
        // status bar.
        binding.statusBarFix.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight(getActivity())));
        binding.llExploreRegion.setOnClickListener(view -> {

            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), HomeRegionActivity.class);
                intent.putExtra("type", "3");
                // Constant.HOME_REGION is the request code that onActivityResult matches to handle
                // the picked region.
                startActivityForResult(intent, Constant.HOME_REGION);
            }
        });
        binding.etExploreContentOk.setOnClickListener(view -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), ExploreSouSuoActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        // onCreateView can run again for the same instance, and fragments is a field. Clearing it
        // first keeps exactly one page, so the casts of element 0 still work.
        fragments.clear();
        fragments.add(new WaterfallHomeContainerFragment());
        // There is one title for the one page.
        CommPagerAdapter commPagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, new String[]{"推荐"});
        binding.vpHomeVideo.setOffscreenPageLimit(1);
        binding.vpHomeVideo.setAdapter(commPagerAdapter);
        return binding.getRoot();
    }
    /**
     * Looks up the platform dimension named status_bar_height. getIdentifier returns 0 when no
     * such resource exists, and the height then stays 0.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The same instance that was handed to the pager adapter; the location and region handlers
     * cast element 0 to reach the child.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * On success the label changes and the coordinates are joined as longitude then latitude, for
     * example 121.47 and 31.23 become "121.47,31.23". On failure nothing changes.
     */
    private PubLocationUtil.LocationCallBack callBack = new PubLocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location lo) {
            binding.tvExploreRegion.setText("附近");
            if (fragments.size() > 0) {
                ((WaterfallHomeContainerFragment) fragments.get(0)).setLonLat(lo.getLongitude()+","+lo.getLatitude());
            }
        }

        @Override
        public void onFail(String ex) {

        }
    };


    /**
     * Runs only on API 23 and above; on older versions no location is requested. Only the first
     * permission is checked before deciding whether to ask again or to locate right away.
     */
    private void initLimits() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_APN_SETTINGS,
            };

            if (ContextCompat.checkSelfPermission(getContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // Request code 123 is the value that onRequestPermissionsResult switches on.
                requestPermissions(permissions, 123);
            } else {
                PubLocationUtil.getCurrentLocation(getContext(), callBack);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // an interrupted request delivers empty arrays
                if (grantResults.length == 0) {
                    break;
                }
                // Only the first result, fine location, decides whether a location lookup starts.
                if (grantResults [0] == PackageManager.PERMISSION_GRANTED) {
                    PubLocationUtil.getCurrentLocation(getContext(), callBack);
                } else {
                    // Permission Denied
                    shouldShowRequestPermissionRationale(permissions[0]);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, for example when the picker closes without one, is ignored.
        if (data != null)
            if (requestCode == Constant.HOME_REGION) {
                // Any city other than 附近 becomes the label and the child's filter. Choosing 附近
                // instead triggers the permission and location path, and the label changes only
                // after a location arrives.
                if (!TextUtils.equals(data.getStringExtra("city"), "附近")) {
                    binding.tvExploreRegion.setText(data.getStringExtra("city"));
                    if (fragments.size() > 0) {

                        ((WaterfallHomeContainerFragment) fragments.get(0)).setCity(data.getStringExtra("city"));
                    }
                } else {
                    initLimits();
                }

            }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the transparent status bar is applied again with no
        // offset view.
        if (!hidden) {
            StatusBarUtil.setTransparentForImageView(getActivity(), null);
        }
    }
}
