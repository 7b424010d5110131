/*
 * Builds the home tab. It sizes a status-bar spacer, sends the region and search buttons to login
 * when no user id is stored, and hosts a single HomeVideoContainerFragment in a pager. Visibility
 * and lifecycle events start or stop that container's video. A region result either forwards a
 * city name or, for the "附近" choice, goes through a permission check to a location lookup whose
 * callback forwards "lon,lat".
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.FragmentHomeBinding;
import com.solrilix.qqst.ui.activity.ExploreSouSuoActivity;
import com.solrilix.qqst.ui.activity.HomeRegionActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.utils.PubLocationUtil;
import com.solrilix.qqst.utils.SPAccess;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment{
    private FragmentHomeBinding binding;
    /**
     * Index 0 is the only page; every lifecycle and result method casts it to
     * HomeVideoContainerFragment.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set only in onHiddenChanged, and false at start, so onPause and onResume change playback
     * only after the fragment has been shown through a hide/show change.
     */
    private boolean isKejian = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater,container,false);
        //动态获取状态栏高度
        binding.statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight(getActivity())));
        //所在地区
        binding.llExploreRegion.setOnClickListener(v -> {
            // An empty stored user id counts as logged out.
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")){//没有登录
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }else{
                Intent intent = new Intent(getActivity(), HomeRegionActivity.class);
                intent.putExtra("type","3");
                // The chosen region returns through onActivityResult under Constant.HOME_REGION.
                startActivityForResult(intent, Constant.HOME_REGION);
            }
        });
        //搜索
        binding.etExploreContentOk.setOnClickListener(v -> {
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")){//没有登录
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }else{
                Intent intent = new Intent(getActivity(), ExploreSouSuoActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
            }

        });

        // Clearing first means a recreated view builds one container page again instead of
        // appending a second one.
        fragments.clear();
        fragments.add(new HomeVideoContainerFragment());
        CommPagerAdapter commPagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments,new String[]{"推荐"});
        binding.vpHomeVideo.setOffscreenPageLimit(1);
        binding.vpHomeVideo.setAdapter(commPagerAdapter);

        return binding.getRoot();
    }

    /**
     * Looks up the platform dimension named "status_bar_height"; if no such resource exists, 0 is
     * returned and the spacer gets zero height.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = activity.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    /****
     * 视屏是否播放
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing also reapplies the transparent status bar before resuming the container's video.
        if (!hidden) {
            StatusBarUtil.setTransparentForImageView(getActivity(),  null);
            isKejian= true;
            if (fragments.get(0) != null) {
                ((HomeVideoContainerFragment) fragments.get(0)).isPlay(true);
            }
        } else {
            isKejian= false;
            if (fragments.size() > 0 && fragments.get(0) != null) {
                ((HomeVideoContainerFragment) fragments.get(0)).isPlay(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragments.get(0) != null && isKejian) {
            ((HomeVideoContainerFragment) fragments.get(0)).isPlay(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragments.get(0) != null && isKejian) {
            ((HomeVideoContainerFragment) fragments.get(0)).isPlay(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case Constant.HOME_REGION: {
                    // Any other city updates the label and is forwarded to the container, which
                    // maps "全部" itself.
                    if (!TextUtils.equals(data.getStringExtra("city"), "附近")) {
                        binding.tvExploreRegion.setText(data.getStringExtra("city"));
                        if (fragments.size() > 0) {
                            ((HomeVideoContainerFragment) fragments.get(0)).setCity(data.getStringExtra("city"));
                        }
                    } else {//附近
                        // The label is not changed here; it switches only when the location
                        // callback succeeds.
                        initLimits();
                    }
                }
                break;
            }
        }
    }

    /**
     * On success the label is set and a "longitude,latitude" string is built, for example
     * "116.4,39.9". Failures are ignored, leaving the previous label and filters.
     */
    private PubLocationUtil.LocationCallBack callBack = new PubLocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            binding.tvExploreRegion.setText("附近");
            if (fragments.size() > 0) {
                ((HomeVideoContainerFragment) fragments.get(0)).setLonLat(location.getLongitude() + "," + location.getLatitude());
            }
        }

        @Override
        public void onFail(String errorInfo) {
        }
    };
    /*****
     * 初始化权限，获得授权
     */
    private void initLimits() {
        // Runs only on API 23 and above; on older versions the nearby choice triggers no lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[]permission = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_APN_SETTINGS};
            // Only the first permission's state is checked, and request code 123 must match the
            // case handled in onRequestPermissionsResult.
            int check1 = ContextCompat.checkSelfPermission(getContext(), permission[0]);
            if (check1 != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permission, 123);
            }else{
                PubLocationUtil.getCurrentLocation(getContext(), callBack);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123: {
                // an interrupted request delivers empty arrays
                if (grantResults.length == 0) {
                    break;
                }
                // Only the first result, fine location, decides whether the lookup runs.
                int check1 = grantResults[0];
                if (check1 == PackageManager.PERMISSION_GRANTED) {
                    PubLocationUtil.getCurrentLocation(getContext(), callBack);
                } else {
                    shouldShowRequestPermissionRationale(permissions[0]);
                }
            }
            break;
        }
    }
}
