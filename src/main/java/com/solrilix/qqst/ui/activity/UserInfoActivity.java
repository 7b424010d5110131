/*
 * Shows another user's profile: onCreate binds the views, builds three tabbed fragments for the
 * user named by the "id" intent extra, links the collapsing app bar to the fading title and places
 * the title and toolbar below a transparent status bar. Each onResume, unless the "id" extra
 * equals the empty string, fetches the profile through DataManager.getUserByUID on an IO thread
 * and fills the header on the main thread. The reply also stores the avatar URL that the
 * full-screen preview opens when the avatar is tapped. The last request's subscription is kept so
 * that onDestroy can cancel it.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import cc.shinichi.library.ImagePreview;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.emtity.UserInfoBean;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.MeCollectionFragment;
import com.solrilix.qqst.ui.fragment.MeLikeFragment;
import com.solrilix.qqst.ui.fragment.MeNoteFragment;
import com.solrilix.qqst.ui.view.meview.NoScrollViewPager;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Description 个人信息界面
 */
public class UserInfoActivity extends BaseActivity {
    private Toolbar mToolBar;
    private AppBarLayout mAppBarLayout;
    private ViewGroup titleContainer, titleCenterLayout;
    private ImageView iv_uc_head_bg, iv_title_return;
    private RelativeLayout rl_layout_uc_head_sz, rl_layout_uc_head_bjzl;
    private SimpleDraweeView sdv_me_user_img, sdv_me_titime_img;
    private TextView tv_me_user_name, tv_me_titime_name, tv_me_user_id, tv_me_user_xz, tv_me_bjzlwsgrjj, tv_layout_uc_head_attention, tv_layout_uc_head_fens, tv_layout_uc_head_collection;

    private XTabLayout xtl_home_sex;
    private NoScrollViewPager mViewPager;
    /**
     * Last state passed to groupChange: 1 with the app bar fully expanded, 2 fully collapsed, 0 in
     * between; it starts at 1 to match the expanded bar on open.
     */
    private int lastState = 1;

    /**
     * Avatar URL from the most recent profile reply.
     */
    private String avatar = "";

    /**
     * The profile request started in onResume; cancelled in onDestroy so its reply does not reach
     * a closed screen.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // findId must run first, because initTab, initListener and initStatus all use the view
        // fields it assigns.
        findId();
        initTab();
        initListener();
        initStatus();

        // The lambda reads the avatar field at click time, so the preview shows the URL from the
        // latest reply rather than the value when the listener was set.
        sdv_me_user_img.setOnClickListener(view -> {
            //头像大图预览
            ImagePreview
                    .getInstance()
                    // 上下文，必须是activity
                    .setContext(UserInfoActivity.this)
                    // 设置从第几张开始看（索引从0开始）
                    .setIndex(0)
                    //大图的地址
                    .setImage(avatar)
                    // 点击空白区域关闭图片浏览
                    .setEnableClickClose(true)
                    // 下拉关闭
                    .setEnableDragClose(true)
                    // 上滑关闭
                    .setEnableUpDragClose(true)
                    // 开始预览
                    .start();
        });
    }

    /**
     * Binds every view field and the back button, and hides rl_layout_uc_head_bjzl and
     * rl_layout_uc_head_sz for this screen.
     */
    private void findId() {
        iv_title_return = findViewById(R.id.iv_title_return);
        mAppBarLayout = findViewById(R.id.abl_me_appbar);
        mToolBar = findViewById(R.id.toolbar);
        titleContainer = findViewById(R.id.title_layout);
        titleCenterLayout = findViewById(R.id.title_center_layout);

        iv_uc_head_bg = findViewById(R.id.iv_uc_head_bg);
        sdv_me_user_img = findViewById(R.id.sdv_me_user_img);
        tv_me_user_name = findViewById(R.id.tv_me_user_name);
        sdv_me_titime_img = findViewById(R.id.sdv_me_titime_img);
        tv_me_titime_name = findViewById(R.id.tv_me_titime_name);
        tv_me_user_id = findViewById(R.id.tv_me_user_id);
        tv_me_user_xz = findViewById(R.id.tv_me_user_xz);
        tv_me_bjzlwsgrjj = findViewById(R.id.tv_me_bjzlwsgrjj);
        tv_layout_uc_head_attention = findViewById(R.id.tv_layout_uc_head_attention);
        tv_layout_uc_head_fens = findViewById(R.id.tv_layout_uc_head_fens);
        tv_layout_uc_head_collection = findViewById(R.id.tv_layout_uc_head_collection);
        rl_layout_uc_head_bjzl = findViewById(R.id.rl_layout_uc_head_bjzl);
        rl_layout_uc_head_sz = findViewById(R.id.rl_layout_uc_head_sz);

        xtl_home_sex = findViewById(R.id.xtl_home_sex);
        mViewPager = findViewById(R.id.uc_viewpager);

        iv_title_return.setOnClickListener(view -> {
            finish();
        });
        rl_layout_uc_head_bjzl.setVisibility(View.GONE);
        rl_layout_uc_head_sz.setVisibility(View.GONE);
    }

    private void initTab() {
        ArrayList<Fragment> fragmentList = new ArrayList<>(3);
        // Each page gets the same "id" extra, and the list order must match the titles in str
        // index by index: note, collection, like.
        fragmentList.add(MeNoteFragment.newInstance(getIntent().getStringExtra("id")));
        fragmentList.add(MeCollectionFragment.newInstance(getIntent().getStringExtra("id")));
        fragmentList.add(MeLikeFragment.newInstance(getIntent().getStringExtra("id")));
        String[] str = new String[]{"笔记", "收藏", "点赞"};
        CommPagerAdapter pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragmentList, str);
        // With a limit of 3 on each side of the current page, all three pages stay alive, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        xtl_home_sex.setupWithViewPager(mViewPager);
    }

    private void initListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alphaValue = 0;
                // Maps the collapse to a 0–1 fraction: with a scroll range of 600 and an offset of
                // -150, value is 150 / 600 = 0.25.
                float value = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                if (titleCenterLayout != null) {
                    alphaValue = value;
                    titleCenterLayout.setAlpha(alphaValue);
                    // The same fraction tints the status bar on a 0–255 scale, so 0.25 gives (int)
                    // (0.25 * 255) = 63.
                    StatusBarUtil.setTranslucentForImageView(UserInfoActivity.this, (int) (alphaValue * 255), null);
                    // Exact float comparison works at the ends: offset 0 gives exactly 0, and an
                    // offset equal to minus the range gives x / x, which is exactly 1.
                    if (alphaValue == 0) {
                        groupChange(1, 1);
                    } else if (alphaValue == 1) {
                        groupChange(1, 2);
                    } else {
                        groupChange(value, 0);
                    }
                }
            }
        });
    }

    /**
     * From KitKat on, the status bar is made transparent so the header image draws under it. The
     * title container and toolbar are then pushed down by the status bar height so they stay below
     * it. Both casts require their parent to be a CollapsingToolbarLayout.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = getStatusBarHeight(this);
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) titleContainer.getLayoutParams();
            params.topMargin = statusBarHeight;
            titleContainer.setLayoutParams(params);
            params = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
            params.topMargin = statusBarHeight;
            mToolBar.setLayoutParams(params);
        }
    }

    /**
     * Reads the platform's "status_bar_height" dimen by name. If no such resource exists,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Sets noScroll to true on the pager in state 0 (bar mid-collapse) and to false in states 1
     * and 2. Any other state leaves the pager unchanged but is still recorded in lastState.
     */
    public void groupChange(float alpha, int state) {
        lastState = state;
        switch (state) {
            case 0:
                mViewPager.setNoScroll(true);
                break;
            case 1:
                mViewPager.setNoScroll(false);
                break;
            case 2:
                mViewPager.setNoScroll(false);
                break;
        }
    }

    // 地区取 "-" 之前的部分，没有 "-" 时取整个地区
    private String areaPrefix(String area) {
        // For example, "A-B-C" gives an index of 1 and returns "A", while a leading "-" returns
        // the empty string.
        int index = area.indexOf("-");
        return index >= 0 ? area.substring(0, index) : area;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing extra is null, and TextUtils.equals(null, "") is false, so the request is
        // still sent, with a null queryUid.
        if (!TextUtils.equals(getIntent().getStringExtra("id"), "")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("queryUid", getIntent().getStringExtra("id"));
            params.put("api-version", "1.0");
            // The work runs on Schedulers.io, and observeOn moves the callbacks to the main
            // thread, so onNext can touch views directly.
            DataManager.getUserByUID("123", "123", params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscription = s;
                            // Long.MAX_VALUE signals unbounded demand under Reactive Streams, so
                            // the publisher may emit without further request calls.
                            s.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            // A reply with status 200 but null data leaves every view as it was;
                            // any other status shows the server's message instead.
                            if (userInfoBean.getStatus() == 200) {
                                if (userInfoBean.getData() != null) {
                                avatar = userInfoBean.getData().getAvatar();
                                // An empty background URL keeps whatever image the layout already
                                // shows.
                                if (!userInfoBean.getData().getBackImageUrl().equals("")) {
                                    Glide.with(UserInfoActivity.this).load(userInfoBean.getData().getBackImageUrl()).apply(new RequestOptions().centerCrop()).into(iv_uc_head_bg);
                                }
                                // The avatar and name fill both the expanded header and the
                                // collapsed title bar, so each form of the bar shows the user.
                                sdv_me_user_img.setImageURI(userInfoBean.getData().getAvatar());
                                tv_me_user_name.setText(userInfoBean.getData().getNickName());

                                sdv_me_titime_img.setImageURI(userInfoBean.getData().getAvatar());
                                tv_me_titime_name.setText(userInfoBean.getData().getNickName());

                                tv_me_user_id.setVisibility(View.VISIBLE);
                                tv_me_user_id.setText("ID:" + userInfoBean.getData().getUid());

                                tv_me_user_xz.setVisibility(View.VISIBLE);
                                // Gender 0 shows only the area prefix, or hides the row when the
                                // area is empty; 2 adds "女"; any other value adds "男". For
                                // example, gender 2 with area "X-Y" shows "女  X".
                                if (userInfoBean.getData().getGender() == 0) {
                                    if (userInfoBean.getData().getArea().length() > 0) {
                                        tv_me_user_xz.setText(areaPrefix(userInfoBean.getData().getArea()));
                                    } else {
                                        tv_me_user_xz.setVisibility(View.GONE);
                                        tv_me_user_xz.setText("");
                                    }
                                } else if (userInfoBean.getData().getGender() == 2) {
                                    if (userInfoBean.getData().getArea().length() > 0) {
                                        tv_me_user_xz.setText("女  " + areaPrefix(userInfoBean.getData().getArea()));
                                    } else {
                                        tv_me_user_xz.setText("女");
                                    }
                                } else {
                                    if (userInfoBean.getData().getArea().length() > 0) {
                                        tv_me_user_xz.setText("男  " + areaPrefix(userInfoBean.getData().getArea()));
                                    } else {
                                        tv_me_user_xz.setText("男");
                                    }
                                }

                                if (!userInfoBean.getData().getSignature().equals("")) {
                                    tv_me_bjzlwsgrjj.setText(userInfoBean.getData().getSignature());
                                } else {
                                    tv_me_bjzlwsgrjj.setText("此人懒懒的什么都没留下～");
                                }

                                // Appending "" turns each count into a String, so setText gets
                                // text instead of a number that could be taken as a resource id.
                                tv_layout_uc_head_attention.setText(userInfoBean.getData().getAttentionCounts() + "");
                                tv_layout_uc_head_fens.setText(userInfoBean.getData().getFans() + "");
                                tv_layout_uc_head_collection.setText(userInfoBean.getData().getCollectionCounts() + "");
                                }
                            } else {
                                ToastUtil.setMsg(UserInfoActivity.this, userInfoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Any transport or parsing failure ends in the same generic busy
                            // message.
                            ToastUtil.setMsg(UserInfoActivity.this, "系统繁忙，请稍后再试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null when onResume never subscribed, for example when the "id" extra
        // equals the empty string.
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
