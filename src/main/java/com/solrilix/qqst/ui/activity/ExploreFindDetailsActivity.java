/*
 * Shows one discover post and lets the viewer act on it. initData fetches the post using ids from
 * the launching intent, keeps the response's DataBean in bean, and fills the image banner, the
 * author block, the like and collect icons, the follow label and an optional linked-shop block.
 * Follow, like and collect taps send toggle requests and, on a 200 status, flip the matching flag
 * in bean locally instead of fetching the post again. Leaving through the title return button or
 * the back key hands the current isLiked and isCollected flags back as result 3564. Every request
 * joins one CompositeDisposable, which onDestroy clears.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.mob.MobSDK;
import com.solrilix.qqst.QQSTApplication;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityExploreFindDetailsBinding;
import com.solrilix.qqst.emtity.ExploreFindDetailsBean;
import com.solrilix.qqst.emtity.HomeDetailsBean;
import com.solrilix.qqst.ui.dialog.MeNoteDeleteDialog;
import com.solrilix.qqst.utils.PubUtils;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExploreFindDetailsActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view access in the callbacks goes through it, so
     * nothing may touch it before onCreate runs.
     */
    private ActivityExploreFindDetailsBinding binding;

    /**
     * Image URLs parsed from the post's resource list in initData; it feeds the banner and
     * supplies the total in the "n/total" page counter.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Stays null until initData gets a 200 response whose data and recommendDiscover are both
     * non-null; the null checks in the tap handlers make taps before then do nothing. Its like,
     * collect and attention flags are flipped in place after successful toggles, so it holds the
     * state returned to the caller.
     */
    private ExploreFindDetailsBean.DataBean bean;

    /**
     * Empty unless the loaded post names a merchant; the shop block passes it to
     * HomeDetailsActivity.
     */
    private String merchantID = "";
    /**
     * Holds every request started here so onDestroy can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with alpha 0, paired with the light-status-bar flag below so the status
        // icons are drawn dark and stay readable on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);

        /**
         *  状态栏字体暗色显示
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The layout must be set before initData, because initData's callbacks write into these
        // views.
        binding = ActivityExploreFindDetailsBinding.inflate(LayoutInflater.from(this));
        View rootView = binding.getRoot();
        setContentView(rootView);

        // The response comes back through AndroidSchedulers.mainThread, which posts to the main
        // looper, so onNext runs only after onCreate has finished wiring the listeners below.
        initData();

        // Reuses the launching intent, adds the current like and collect flags and sets result
        // code 3564 before finishing. When the post has not loaded, it finishes without setting a
        // result.
        binding.ivTitleReturn.setOnClickListener(view1 -> {
            if (bean != null) {
                Intent intent = getIntent();
                intent.putExtra("isLiked", bean.getIsLiked());
                intent.putExtra("isCollected", bean.getIsCollected());
                setResult(3564, intent);
            }

            finish();
        });

        // The menu icon is made visible only when the logged-in user wrote the post; confirming
        // the dialog runs detailsDelete.
        binding.ivTitleGongneng.setOnClickListener(view -> {
            MeNoteDeleteDialog dialog = new MeNoteDeleteDialog(this, new MeNoteDeleteDialog.OnItemClickListener() {
                @Override
                public void onClick() {
                    detailsDelete();
                }
            });
            dialog.show();
        });

        // Only onPageSelected does anything; it keeps the page counter in step with the banner.
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The expression is evaluated left to right, so the page number is summed before
                // concatenation: with three images and i = 1 the text is "2/3", not "11/3".
                binding.tvGoodsDetailsNum.setText(i + 1 + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Three-step gate. With no stored user_id it opens login. With a user_id but an empty
        // user_protect_id it opens password binding with type 1. Otherwise, once the post has
        // loaded, it opens recharge with the author's uid as bindUID.
        binding.llExploreChongzhi.setOnClickListener(view -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(this, UserLoginActivity.class));
            } else if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")) {
                Intent intent = new Intent(ExploreFindDetailsActivity.this, MeOneMoneyTXBindingPasswordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                if (bean != null) {
                    Intent intent = new Intent(MobSDK.getContext(), RechargeActivity.class);
                    intent.putExtra("bindUID", bean.getRecommendDiscover().getUid());
                    startActivity(intent);
                }
            }
        });

        // Logged-in users open the author's profile, started for a result with request code 4.
        binding.civHead.setOnClickListener(view -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                startActivity(new Intent(this, UserLoginActivity.class));
            } else {

                if (bean != null) {
                    Intent intent = new Intent();
                    intent.setClass(QQSTApplication.app.getApplicationContext(), UserInfoActivity.class);
                    intent.putExtra("id", bean.getRecommendDiscover().getUid());
                    startActivityForResult(intent, 4);
                }
            }
        });

        // Follow handling, including the login check, is in onGoodsGuanZhu.
        binding.tvExploreFindDetailsGuanzhu.setOnClickListener(view -> {
            onGoodsGuanZhu();
        });

        // The string "0" marks a like; onGoodsDianShou sends it as likeType.
        binding.tvExploreFindDetailsDz.setOnClickListener(view -> {
            onGoodsDianShou("0");
        });

        // The string "1" marks a collect; onGoodsDianShou sends it as likeType.
        binding.tvExploreFindDetailsSc.setOnClickListener(view -> {
            onGoodsDianShou("1");
        });

        // The shop block is hidden in initData when the post has no merchant. Otherwise this opens
        // HomeDetailsActivity with the merchantID stored there.
        binding.rlFindReleaseShopInfo.setOnClickListener(view -> {
            if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")){
                Intent intent = new Intent(ExploreFindDetailsActivity.this, UserLoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HomeDetailsActivity.class);
                intent.putExtra("id", merchantID);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the detail query from the discoverID and userID extras of the launching intent plus
     * the logged-in uid, then loads the post.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("discoverID", getIntent().getStringExtra("discoverID"));
        map.put("queryUid", getIntent().getStringExtra("userID"));
        map.put("UID", SPAccess.getSPString(Constant.user_id));
        map.put("api-version", "1.0");

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views can be touched.
        disposables.add(DataManager.getRecommendDiscoverCommentInfo(
                "123", "123", map
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindDetailsBean>() {
                    @Override
                    public void onNext(ExploreFindDetailsBean bean) {

                        // Only status 200 fills the page; any other status shows the server's
                        // message. A 200 reply with null data or null recommendDiscover changes
                        // nothing, and bean stays null.
                        if (bean.getStatus() == 200){

                            if (bean.getData() != null) {
                                if (bean.getData().getRecommendDiscover() != null) {
                                    // bean is stored before the resource JSON is parsed, so the
                                    // action buttons work even when the image list fails to parse.
                                    ExploreFindDetailsActivity.this.bean = bean.getData();
                                    try {
                                        // getResourceList is a JSON array in string form, and each
                                        // element's ResourceUrl is collected. An exception stops
                                        // the loop but keeps the URLs already added: with three
                                        // elements where the second lacks ResourceUrl, imgList
                                        // holds only the first URL.
                                        JSONArray array = new JSONArray(bean.getData().getRecommendDiscover().getResourceList());

                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object = array.getJSONObject(i);
                                            imgList.add(object.getString("ResourceUrl"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The banner is set up only when at least one URL was parsed.
                                    // It has no indicator and no autoplay; the page counter stands
                                    // in for the indicator.
                                    if (imgList.size() > 0) {
                                        binding.banner.setImages(imgList);
                                        binding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                                        binding.banner.setImageLoader(new GlideImageLoader());
                                        binding.banner.isAutoPlay(false); // 设置是否自动轮播
                                        binding.banner.start();
                                    }


                                    // Fills the author's avatar and nickname, the title and body,
                                    // and the creation time formatted by PubUtils.
                                    binding.civHead.setImageURI(bean.getData().getRecommendDiscover().getAvatar());
                                    binding.tvItemExploreFindNicheng.setText(bean.getData().getRecommendDiscover().getNickName());
                                    binding.tvExploreFindTitle.setText(bean.getData().getRecommendDiscover().getDiscoverTitle());
                                    binding.tvExploreFindContent.setText(bean.getData().getRecommendDiscover().getDiscoverContent());
                                    binding.tvExploreFindTime.setText(
                                            PubUtils.timeRiqiShijian(
                                                    bean.getData().getRecommendDiscover().getCreateTime()
                                            )
                                    );

                                    //判断是否删除和关注

                                    if (TextUtils.equals(
                                            bean.getData().getRecommendDiscover().getUid(),
                                            SPAccess.getSPString(Constant.user_id)
                                            )
                                    ) {

                                        // The author is viewing their own post: show the delete
                                        // menu and hide the follow button, since the author cannot
                                        // follow themselves.
                                        binding.ivTitleGongneng.setVisibility(View.VISIBLE);

                                        binding.tvExploreFindDetailsGuanzhu.setVisibility(View.GONE);
                                    } else {

                                        binding.ivTitleGongneng.setVisibility(View.GONE);

                                        // Someone else's post: isAttentioned 0 shows the follow
                                        // prompt, and any other value shows the followed label.
                                        binding.tvExploreFindDetailsGuanzhu.setVisibility(View.VISIBLE);
                                        if(bean.getData().getIsAttentioned() == 0){
                                            binding.tvExploreFindDetailsGuanzhu.setText("+ 关注");
                                        } else {
                                            binding.tvExploreFindDetailsGuanzhu.setText("已关注");
                                        }
                                    }

                                    //根据是否喜欢和是否收藏显示
                                    if (bean.getData().getIsLiked() == 0){
                                        // For each icon, a flag of 0 loads one local drawable and
                                        // any other value loads the other; the like and collect
                                        // toggles below repeat the same rule.
                                        Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_dz_hui).into(binding.tvExploreFindDetailsDz);
                                    } else {
                                        Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_dz_ok).into(binding.tvExploreFindDetailsDz);
                                    }

                                    if (bean.getData().getIsCollected() == 0){
                                        Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_sc_hui).into(binding.tvExploreFindDetailsSc);
                                    } else {
                                        Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_sc_ok).into(binding.tvExploreFindDetailsSc);
                                    }


                                    //判断是否有关联店铺信息
                                    if (TextUtils.equals(bean.getData().getRecommendDiscover().getMerchantID(), "")){
                                        // An empty merchant id hides the shop block. A non-empty
                                        // id is saved for the shop tap and its details are fetched
                                        // by shopDetails.
                                        binding.rlFindReleaseShopInfo.setVisibility(View.GONE);
                                    } else {
                                        merchantID = bean.getData().getRecommendDiscover().getMerchantID();
                                        shopDetails(bean.getData().getRecommendDiscover().getMerchantID());
                                    }
                                }
                            }

                        } else {
                            ToastUtil.setMsg(ExploreFindDetailsActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure only shows a busy toast; bean stays null, so
                        // the guarded actions stay inert.
                        ToastUtil.setMsg(ExploreFindDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    //加载图片
    public class GlideImageLoader extends ImageLoader {
        /**
         * The banner calls this for each page. path is cast to String because imgList holds only
         * Strings. FIT_CENTER on a white background leaves white margins around images that do not
         * fill the view.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    //点击关注
    private void onGoodsGuanZhu(){
        // Anonymous users go to login. Otherwise, once bean is loaded, it sends type "1" to follow
        // when isAttentioned is 0 and "0" to unfollow, with the author's uid as markUID.
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
            startActivity(new Intent(this, UserLoginActivity.class));
        } else {
            if (bean != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", SPAccess.getSPString(Constant.user_id));
                map.put("tokenID", "");
                map.put("type", bean.getIsAttentioned() == 0 ? "1" : "0");
                map.put("markUID", bean.getRecommendDiscover().getUid());
                map.put("markMessage", "发现关注");
                map.put("timeSpan", "");
                // Disabled until the reply arrives; both onNext and onError enable it again, so a
                // failed request does not leave it stuck.
                binding.tvExploreFindDetailsGuanzhu.setEnabled(false);

                disposables.add(DataManager.getUserMarkattention(
                        "123",
                        "123",
                        map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                binding.tvExploreFindDetailsGuanzhu.setEnabled(true);
                                try {
                                    // The body is parsed by hand and status is compared as a
                                    // string. On success the local flag is flipped: isAttentioned
                                    // 0 sends "1", becomes 1 after success, and the label switches
                                    // to the followed text.
                                    JSONObject object = new JSONObject(responseBody.string());

                                    if (object.getString("status").equals("200")){
                                        bean.setIsAttentioned(bean.getIsAttentioned() == 0 ? 1 : 0);

                                        if(bean.getIsAttentioned() == 0){
                                            binding.tvExploreFindDetailsGuanzhu.setText("+ 关注");
                                        } else {
                                            binding.tvExploreFindDetailsGuanzhu.setText("已关注");
                                        }
                                    } else {
                                        ToastUtil.setMsg(ExploreFindDetailsActivity.this, object.getString("message"));
                                    }
                                } catch (Exception e) {
                                    // A body that cannot be read or parsed is only logged; the
                                    // flag and label stay unchanged, and the button was already
                                    // enabled again above.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.tvExploreFindDetailsGuanzhu.setEnabled(true);
                                ToastUtil.setMsg(ExploreFindDetailsActivity.this, "系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }
    }

    //点赞 ,收藏
    private void onGoodsDianShou(String type){
        // type "0" toggles the like and "1" toggles the collect. operateType is the inverse of the
        // current flag, so isLiked 0 sends "1" and isLiked 1 sends "0".
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
            startActivity(new Intent(this, UserLoginActivity.class));
        } else {
            if (bean != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", SPAccess.getSPString(Constant.user_id));
                map.put("tokenID", "");
                map.put("discoverID", bean.getRecommendDiscover().getDiscoverID());

                if (type.equals("0")) {
                    map.put("operateType", bean.getIsLiked() == 0 ? "1" : "0");
                } else {
                    map.put("operateType", bean.getIsCollected() == 0 ? "1" : "0");
                }

                map.put("likeType", type);
                map.put("message", "发现点赞收藏");
                map.put("timeSpan", "");
                // The icon takes no tap until the reply, so a double tap cannot send the same
                // operation twice.
                View control = type.equals("0") ? binding.tvExploreFindDetailsDz : binding.tvExploreFindDetailsSc;
                control.setEnabled(false);

                disposables.add(DataManager.getLikeRecommendDiscover(
                        "123",
                        "123",
                        map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // Enabled again before parsing, so a parse failure cannot leave
                                // the icon untappable.
                                control.setEnabled(true);
                                try {
                                    JSONObject object = new JSONObject(responseBody.string());

                                    if (object.getString("status").equals("200")){
                                        if (type.equals("0")) {
                                            // Only the flag matching type is flipped, and its icon
                                            // is reloaded with the same 0 rule used in initData;
                                            // the other flag is left alone.
                                            bean.setIsLiked(bean.getIsLiked() == 0 ? 1 : 0);
                                            if (bean.getIsLiked() == 0) {
                                                Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_dz_hui).into(binding.tvExploreFindDetailsDz);
                                            } else {
                                                Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_dz_ok).into(binding.tvExploreFindDetailsDz);
                                            }
                                        } else {
                                            bean.setIsCollected(bean.getIsCollected() == 0 ? 1 : 0);

                                            if (bean.getIsCollected() == 0) {
                                                Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_sc_hui).into(binding.tvExploreFindDetailsSc);
                                            } else {
                                                Glide.with(getApplicationContext()).load(R.mipmap.icon_find_video_sc_ok).into(binding.tvExploreFindDetailsSc);
                                            }
                                        }

                                    } else {
                                        ToastUtil.setMsg(ExploreFindDetailsActivity.this, object.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                control.setEnabled(true);
                                ToastUtil.setMsg(ExploreFindDetailsActivity.this, "系统繁忙，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }
    }

    //删除发现内容
    final void detailsDelete(){
        // Called only from the confirmation dialog, whose menu is shown only for the author's own
        // post. The uid goes both into the map and as a separate argument, and operateType is
        // fixed at "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("discoverID", bean.getRecommendDiscover().getDiscoverID());
        map.put("operateType", "1");
        map.put("message", "");
        map.put("timeSpan", "");
        map.put("api-version", "1.0");

        disposables.add(DataManager.getDeletereCommendDisvocer(
                "123",
                "123",
                SPAccess.getSPString(Constant.user_id),
                "1.0",
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            // On success it shows a toast and finishes without calling setResult,
                            // unlike the two back paths.
                            if (object.getString("status").equals("200")){
                                ToastUtil.setMsg(ExploreFindDetailsActivity.this, "删除成功");
                                finish();
                            } else {
                                ToastUtil.setMsg(ExploreFindDetailsActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.setMsg(ExploreFindDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    //按返回键时返回结果并关闭
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result handling as the title return button. The back key is consumed by returning
        // true; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bean != null) {
                Intent intent = getIntent();
                intent.putExtra("isLiked", bean.getIsLiked());
                intent.putExtra("isCollected", bean.getIsCollected());
                setResult(3564, intent);
            }

            finish();
            return true;
        }
        return false;
    }

    // 关联商家的信息：logo、名称、地址
    private void shopDetails(String merID){
        // Fetches the linked merchant and, on status 200 with non-null data, fills the shop block
        // with its logo, name and address; otherwise it shows the server's message.
        HashMap<String, String> map = new HashMap<>();
        map.put("merchantID", merID);
        disposables.add(DataManager.getUnionpayMerchantDetail("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeDetailsBean>() {
                    @Override
                    public void onNext(HomeDetailsBean homeDetailsBean) {
                        if (homeDetailsBean.getStatus() == 200 && homeDetailsBean.getData() != null) {
                            binding.sdvBusinessList.setImageURI(homeDetailsBean.getData().getMerchantLogo());
                            binding.tvBusinessListName.setText(homeDetailsBean.getData().getMerchantName());
                            binding.tvBusinessListMiaoshu.setText(homeDetailsBean.getData().getMerchantAddress());
                        } else {
                            ToastUtil.setMsg(ExploreFindDetailsActivity.this, homeDetailsBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.setMsg(ExploreFindDetailsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending subscription, so no callback reaches the binding after
        // the activity is destroyed, and the container stays reusable.
        disposables.clear();
    }
}
