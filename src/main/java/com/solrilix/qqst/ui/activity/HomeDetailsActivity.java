/*
 * Shows one merchant's detail page. The merchant request in onCreate drives the page: on success
 * it stores the response in bean, fills the picture banner and text fields, wires the click
 * handlers, starts the combo request in dishesList and starts the location flow in initLimits. The
 * combo response is split into two lists, each shown in its own RecyclerView whose clicks open
 * purchase or package pages. The location flow reads bean's coordinates to show the distance from
 * the device. Both requests share one CompositeDisposable that onDestroy clears.
 */
package com.solrilix.qqst.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityHomeDetailsBinding;
import com.solrilix.qqst.emtity.HomeDetailsBean;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;
import com.solrilix.qqst.ui.adapter.HomeDetailsDJQAdapter;
import com.solrilix.qqst.ui.adapter.HomeDetailsTCAdapter;
import com.solrilix.qqst.utils.PubLocationUtil;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class HomeDetailsActivity extends BaseActivity {
    private ActivityHomeDetailsBinding binding;
    /**
     * Banner image paths, filled from the merchant response; the page-change listener reads its
     * size for the "current/total" counter.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Assigned only in the merchant onNext, once status is 200 and data is non-null; read later by
     * the combo click handlers and the location callback.
     */
    private HomeDetailsBean bean;
    /**
     * Combos whose comboType is "1"; tcList below holds type "0", and combos of any other type are
     * dropped.
     */
    private List<HomeDetailsPackageDetailsBean.DataBean> djqList = new ArrayList<>();
    private List<HomeDetailsPackageDetailsBean.DataBean> tcList = new ArrayList<>();
    /**
     * Holds both network subscriptions so onDestroy can dispose whichever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        // The light status bar flag draws dark icons, which keeps them visible on the white status
        // bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityHomeDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(view -> finish());
        //  设置图片显示的大小及方式
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The banner is as wide as the screen and 0.8 times as tall; a 1080 px wide display gives
        // a height of 864. The cast requires the banner's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        linearParams.width = width;
        linearParams.height = Math.round(width * 0.8f);
        binding.banner.setLayoutParams(linearParams);
        //页面切换监听
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of five images shows "2/5".
                binding.tvGoodsDetailsNum.setText((position + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        HashMap<String, String> hashMap = new HashMap<>();
        // The merchant id comes from the launching intent's "id" extra; "1" is used only when
        // getIntent() returns null.
        hashMap.put("merchantID", getIntent() != null ? getIntent().getStringExtra("id") : "1");
        // The request runs on the io scheduler and delivers on the main thread, so the handlers
        // below may touch views directly.
        disposables.add(DataManager.getUnionpayMerchantDetail("123", "123"
                , SPAccess.getSPString(Constant.user_id)
                , "1.0"
                , hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeDetailsBean>() {
                    @Override
                    public void onNext(HomeDetailsBean homeDetailsBean) {
                        // Only status 200 counts as success; any other status shows the server's
                        // message, and 200 with null data leaves the page unchanged.
                        if (homeDetailsBean.getStatus() == 200) {
                            if (homeDetailsBean.getData() != null) {
                                bean = homeDetailsBean;
                                // The combo request starts only after bean is set, so its click
                                // handlers can read the merchant logo, name and id from it.
                                dishesList();
                                // The picture list is one '&'-separated string; "a.jpg&b.jpg"
                                // yields two banner pages.
                                String[] strings = homeDetailsBean.getData().getMerchantPicList().split("&");
                                for (int i = 0; i < strings.length; i++) {
                                    imgList.add(strings[i]);
                                }
                                //设置图片集合
                                if (imgList.size() > 0) {
                                    binding.banner.setImages(imgList);
                                    //设置banner样式
                                    binding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                                    //设置图片加载器
                                    binding.banner.setImageLoader(new GlideImageLoader());
                                    //设置自动轮播
                                    binding.banner.isAutoPlay(false);
                                    //banner设置方法全部调用完毕时最后调用
                                    binding.banner.start();
                                }
                                binding.tvExploreDetailsName.setText(homeDetailsBean.getData().getMerchantName());
                                // Average spend per person, shown as "￥ <amount>/人".
                                binding.tvExploreDetailsQian.setText("￥ " + homeDetailsBean.getData().getMerchantConsume() + "/人");
                                binding.tvExploreDetailsFensi.setText(homeDetailsBean.getData().getMerchantFans() + "人/收藏");
                                binding.tvExploreDetailsTime.setText("营业时间" + "  " + homeDetailsBean.getData().getMerchant_BusinessHours());
                                binding.tvExploreDetailsDizhi.setText(homeDetailsBean.getData().getMerchantAddress());
                                binding.tvExploreDetailsWenluka.setText(homeDetailsBean.getData().getNative_Address());
                                binding.tvExploreDetailsDianhua.setText(homeDetailsBean.getData().getMerchantPhoneNumber());
                                // Called after bean is assigned because the location callback
                                // parses bean's longitude and latitude.
                                initLimits();
                                binding.llExploreChongzhi.setOnClickListener(view -> {
                                    // An empty stored user id means no one is logged in, so each
                                    // handler here sends the user to the login page first.
                                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                                        startActivity(new Intent(HomeDetailsActivity.this, UserLoginActivity.class));
                                    } else {
                                        // A logged-in user without a stored user_protect_id is
                                        // sent to set a password (type 1) before recharging;
                                        // otherwise RechargeActivity opens with an empty bindUID.
                                        if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")) {
                                            Intent intent = new Intent(HomeDetailsActivity.this, MeOneMoneyTXBindingPasswordActivity.class);
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(HomeDetailsActivity.this, RechargeActivity.class);
                                            intent.putExtra("bindUID", "");
                                            startActivity(intent);
                                        }

                                    }
                                });
                                binding.tvExploreDetailsDizhi.setOnClickListener(view -> {
                                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                                        startActivity(new Intent(HomeDetailsActivity.this, UserLoginActivity.class));
                                    } else {
                                        try {
                                            // Builds a map-app URI carrying the merchant name and
                                            // coordinates; Intent.getIntent throws
                                            // URISyntaxException on a malformed string, which is
                                            // caught and only logged.
                                            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=" + "全球实探" + "&poiname=" + homeDetailsBean.getData().getMerchantName() + "&lat=" + homeDetailsBean.getData().getLatitude() + "&lon=" + homeDetailsBean.getData().getLongitude() + "&dev=" + 0);
                                            // The map intent starts only if the map app's package
                                            // is installed; otherwise a toast asks the user to
                                            // install it.
                                            if (isInstallByread(HomeDetailsActivity.this, "com.autonavi.minimap")) {
                                                startActivity(intent);
                                            } else {
                                                ToastUtil.setMsg(HomeDetailsActivity.this, "请安装高德地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Same login check and map launch as the address text, bound to
                                // the second address row.
                                binding.llExploreDetailsWenluka.setOnClickListener(view -> {
                                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                                        startActivity(new Intent(HomeDetailsActivity.this, UserLoginActivity.class));
                                    } else {
                                        try {
                                            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=" + "全球实探" + "&poiname=" + homeDetailsBean.getData().getMerchantName() + "&lat=" + homeDetailsBean.getData().getLatitude() + "&lon=" + homeDetailsBean.getData().getLongitude() + "&dev=" + 0);
                                            if (isInstallByread(HomeDetailsActivity.this, "com.autonavi.minimap")) {
                                                startActivity(intent);
                                            } else {
                                                ToastUtil.setMsg(HomeDetailsActivity.this, "请安装高德地图客户端");
                                            }
                                        } catch (URISyntaxException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                binding.tvExploreDetailsDianhua.setOnClickListener(view -> {
                                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                                        startActivity(new Intent(HomeDetailsActivity.this, UserLoginActivity.class));
                                    } else {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in and places no call, so no call permission is needed.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + homeDetailsBean.getData().getMerchantPhoneNumber()));
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            ToastUtil.setMsg(HomeDetailsActivity.this, homeDetailsBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures show a generic busy message and leave the
                        // page unfilled.
                        ToastUtil.setMsg(HomeDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Fetches the merchant's combos with the same merchant id and fixed request arguments as the
     * detail request; it runs once per successful detail response and appends to djqList and
     * tcList.
     */
    private void dishesList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("merchantID", getIntent() != null ? getIntent().getStringExtra("id") : "1");
        disposables.add(DataManager.getUnionpayMerchantComboDetail("123", "123"
                , SPAccess.getSPString(Constant.user_id)
                , "1.0"
                , hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeDetailsPackageDetailsBean>() {
                    @Override
                    public void onNext(HomeDetailsPackageDetailsBean bean) {
                        if (bean.getStatus() == 200) {
                            if (bean.getData() != null) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // Sorting example: combos typed "1", "0", "2" put one in
                                    // djqList, one in tcList and drop the third.
                                    if (TextUtils.equals(bean.getData().get(i).getComboType(), "1")) {
                                        djqList.add(bean.getData().get(i));
                                    } else if (TextUtils.equals(bean.getData().get(i).getComboType(), "0")) {
                                        tcList.add(bean.getData().get(i));
                                    }
                                }
                                // Each section stays hidden unless its list has at least one
                                // combo.
                                if (djqList.size() > 0) {
                                    binding.llHomeDetailsDjq.setVisibility(View.VISIBLE);
                                    binding.rvHomeDetailsDjq.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    // A click on a type "1" combo opens the pay page with its id,
                                    // price, count, name and time plus the merchant logo, name and
                                    // id taken from bean, and an order type of "2".
                                    binding.rvHomeDetailsDjq.setAdapter(new HomeDetailsDJQAdapter(getApplicationContext(), djqList, new HomeDetailsDJQAdapter.OnItemclick() {
                                        @Override
                                        public void onClick(String id, String price, int num, String name, String time) {
                                            Intent intent = new Intent(HomeDetailsActivity.this, HomeDetailsPayDetailsActivity.class);
                                            intent.putExtra("sjlogo", HomeDetailsActivity.this.bean != null ? HomeDetailsActivity.this.bean.getData().getMerchantLogo() : "");
                                            intent.putExtra("sjname", HomeDetailsActivity.this.bean != null ? HomeDetailsActivity.this.bean.getData().getMerchantName() : "");
                                            intent.putExtra("sjtime", time);
                                            intent.putExtra("num", num);
                                            intent.putExtra("name", name);
                                            intent.putExtra("jine", price);
                                            intent.putExtra("id", id);
                                            intent.putExtra("merhcantid", HomeDetailsActivity.this.bean.getData().getMerchantID());
                                            intent.putExtra("ordertype", "2");
                                            startActivity(intent);
                                        }
                                    }));
                                }
                                if (tcList.size() > 0) {
                                    binding.llHomeDetailsTc.setVisibility(View.VISIBLE);
                                    binding.rvHomeDetailsTc.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    binding.rvHomeDetailsTc.setAdapter(new HomeDetailsTCAdapter(getApplicationContext(), tcList, HomeDetailsActivity.this.bean != null ? HomeDetailsActivity.this.bean.getData().getMerchantLogo() : "", new HomeDetailsTCAdapter.OnItemclick() {
                                        @Override
                                        public void onClick(int position) {
                                            Intent intent = new Intent(HomeDetailsActivity.this, HomeDetailsPackageDetailsActivity.class);
                                            // The whole tcList is passed as JSON along with the
                                            // clicked position, so the next page gets every
                                            // package and knows which one was chosen.
                                            intent.putExtra("data", new Gson().toJson(tcList));
                                            intent.putExtra("dplogo", HomeDetailsActivity.this.bean != null ? HomeDetailsActivity.this.bean.getData().getMerchantLogo() : "");
                                            intent.putExtra("dpmc", HomeDetailsActivity.this.bean != null ? HomeDetailsActivity.this.bean.getData().getMerchantName() : "");
                                            intent.putExtra("position", position);
                                            startActivity(intent);
                                        }
                                    }));
                                }
                            }
                        } else {
                            ToastUtil.setMsg(HomeDetailsActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(HomeDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The banner calls displayImage once per page; path is cast to String, so every entry must be
     * a String, and Glide center-crops it into the view. Nothing loads when context is null.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            if (context != null) {
                Glide.with(context).load(((String) path)).apply(new RequestOptions().centerCrop()).into(imageView);
            }
        }
    }

    /**
     * Runs only on API 23 and above; below that no location is requested and the distance view is
     * never shown. Only fine location is checked; if it is missing both permissions are requested
     * with code 123 and the answer arrives in onRequestPermissionsResult, otherwise the location
     * is fetched at once.
     */
    private void initLimits() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] strings = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_APN_SETTINGS};
            if (ContextCompat.checkSelfPermission(HomeDetailsActivity.this, strings[0])
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(HomeDetailsActivity.this, strings, 123);
            } else {
                //有权限，去请求位置
                PubLocationUtil.getCurrentLocation(this, callBack);
            }
        }
    }

    /**
     * Receives the device location and shows the distance to the merchant; a failure result is
     * ignored, so the distance view stays hidden.
     */
    private PubLocationUtil.LocationCallBack callBack = new PubLocationUtil.LocationCallBack() {

        @Override
        public void onSuccess(Location mlocation) {
            try {
                // Merchant coordinates are strings, so parsing can throw; the catch logs it and
                // the distance view stays hidden. Longitude goes before latitude, matching
                // getDistance's order.
                Double distance = getDistance(mlocation.getLongitude(), mlocation.getLatitude(), Double.parseDouble(bean.getData().getLongitude()), Double.parseDouble(bean.getData().getLatitude()));
                binding.tvExploreDetailsKm.setVisibility(View.VISIBLE);
                binding.tvExploreDetailsKm.setText(distance + "km");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFail(String error) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 from initLimits is handled; grantResults[0] is the fine location
        // result, and on success the same location fetch as initLimits runs.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限请求成功
                PubLocationUtil.getCurrentLocation(this, callBack);
            } else if (permissions.length > 0) {
                //权限请求失败
                ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
            }
        }
    }

    /**
     * Earth radius in kilometres, so getDistance returns kilometres.
     */
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 计算两点的距离
     *
     * @param currentlongitude 当前位置的经度
     * @param currentlatitude  当前位置的纬度
     * @param longitude        地理位置的经度
     * @param latitude         地理位置的纬度
     * @return 两点间的距离（km）
     */
    public Double getDistance(double currentlongitude, double currentlatitude, double longitude, double latitude) {
        // Spherical law of cosines: degrees become radians, acos gives the central angle between
        // the points, and multiplying by the radius gives the arc length. Two equator points one
        // degree apart give acos(cos(0.017453)) = 0.017453 rad, times 6378.137 ≈ 111.32 km.
        double dis_results = (Math.acos(Math.sin(currentlatitude * Math.PI / 180) * Math.sin(latitude * Math.PI / 180) + Math.cos(currentlatitude * Math.PI / 180) * Math.cos(latitude * Math.PI / 180) * Math.cos(longitude * Math.PI / 180 - currentlongitude * Math.PI / 180)) * EARTH_RADIUS);//km
        // Distances under 1 km are returned unrounded; larger ones are rounded to two decimals, so
        // 111.3195 becomes 111.32. Locale.US keeps the decimal point a '.', which Double.valueOf
        // needs to parse the string back.
        if (dis_results < 1) {
            return dis_results;
        } else {
            return Double.valueOf(String.format(Locale.US, "%.2f", dis_results));
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */

    private Boolean isInstallByread(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is not installed; the catch
        // leaves packageInfo null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests keeps their handlers from touching views after the
        // activity is gone.
        disposables.clear();
    }
}
