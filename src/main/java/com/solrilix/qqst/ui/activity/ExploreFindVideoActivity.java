/*
 * Shows a full-screen, swipeable feed of discover videos for one category and lets the user like,
 * collect, follow, share, recharge or delete the shown item. Pull-to-refresh resets the paging
 * state and calls initData. The first non-empty page calls init, which builds the adapter, the one
 * shared TXVodPlayer and its TXCloudVideoView, and the paging layout manager. Later pages only
 * notify the adapter. The layout manager's page callbacks call playCurVideo, which moves the
 * shared video view into the selected page, rebinds the progress views and calls autoPlayVideo. A
 * repeating CountDownTimer copies the player position into the bound seek bar. Every request
 * subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mob.MobSDK;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.solrilix.qqst.QQSTApplication;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityExploreFindVideoBinding;
import com.solrilix.qqst.emtity.ExploreFindVideoBean;
import com.solrilix.qqst.emtity.HomeDetailsBean;
import com.solrilix.qqst.ui.adapter.ExploreFindVideoAdapter;
import com.solrilix.qqst.ui.dialog.HomePinglunDialog;
import com.solrilix.qqst.ui.dialog.HomeShareDialog;
import com.solrilix.qqst.ui.dialog.MeNoteDeleteDialog;
import com.solrilix.qqst.ui.view.homevideolayoutmanager.OnViewPagerListener;
import com.solrilix.qqst.ui.view.homevideolayoutmanager.ViewPagerLayoutManager;
import com.solrilix.qqst.utils.PubUtils;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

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

/**
 * 发现视频
 */
public class ExploreFindVideoActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter, so adapter positions index straight into it; refresh
     * clears it and each loaded page is appended.
     */
    private final List<ExploreFindVideoBean.DataBean> datas = new ArrayList(); // 数据
    private ActivityExploreFindVideoBinding binding;
    /**
     * One view for the whole list; it is moved from page to page by detachParentView instead of
     * each item owning a player view.
     */
    private TXCloudVideoView videoView;
    /**
     * Created only in init, so it stays null until the first non-empty page arrives; the refresh
     * and lifecycle methods check for null for that reason.
     */
    private TXVodPlayer mVodPlayer;
    private ExploreFindVideoAdapter adapter;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Last URL picked by autoPlayVideo; the end-of-play event restarts this same URL.
     */
    private String bgVideoPath;
    /**
     * A value of -1 means no page is bound; refresh resets it so that playCurVideo(0) is not
     * skipped by its same-position check.
     */
    private int curPlayPos = -1; // 视频播放的位置索引
    private SimpleDraweeView sdvVideoCover; // 封面
    private SeekBar sb_home_video_jdt; // 进度条
    private ImageView ivPlayIcon; // 开始播放按钮
    private TextView tv_home_video_shijian; // 播放时间

    /**
     * Ticker built in onCreate; it is cancelled on pause, drag and tap-to-pause and restarted when
     * playback starts or resumes.
     */
    private CountDownTimer timer;
    /**
     * Set while a page request is in flight, so reaching the bottom again during that request
     * sends no second request.
     */
    private boolean isLoad = true; // 判断是否加载
    /**
     * Next page to request; refresh sets it to 1 and only a non-empty response advances it.
     */
    private int PageIndex = 1; // 分页索引
    /**
     * Holds the drag value in the same scale as getCurrentPlaybackTime, because the seek bar's max
     * is set from getDuration.
     */
    private int tdjindu; // 进度条拖动进度
    /**
     * Holds every request subscription so onDestroy can clear them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sets the layout and the title-bar listeners, builds the ticker, then starts the first load
     * through the refresh path.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExploreFindVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Same steps as the back key in onKeyDown: the like and collect flags of item 0 go back
        // with result code 3564, then the screen closes.
        binding.ivTitleReturn.setOnClickListener(v -> {
            if (datas.size() > 0) {
                Intent intent = getIntent();
                intent.putExtra("isLiked", datas.get(0).getIsLiked());
                intent.putExtra("isCollected", datas.get(0).getIsCollected());
                ExploreFindVideoActivity.this.setResult(3564, intent);
            }
            ExploreFindVideoActivity.this.finish();
        });

        // The confirm dialog calls detailsDelete, which acts on the page last bound by
        // playCurVideo.
        binding.ivTitleGongneng.setOnClickListener(v -> new MeNoteDeleteDialog(ExploreFindVideoActivity.this, new MeNoteDeleteDialog.OnItemClickListener() {
            @Override
            public void onClick() {
                detailsDelete();
            }
        }).show());

        // A duration of Long.MAX_VALUE means onFinish is not reached in practice, so the timer
        // works as a 500 ms repeating tick until cancelled.
        timer = new CountDownTimer(Long.MAX_VALUE, 500) {
            public void onTick(long millisUntilFinished) {
                // Reads the views from the fields that playCurVideo set, so each tick updates the
                // page that played last.
                sb_home_video_jdt.setProgress((int) mVodPlayer.getCurrentPlaybackTime());
                tv_home_video_shijian.setText(PubUtils.getTime((int) mVodPlayer.getCurrentPlaybackTime()) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
            }

            public void onFinish() {

            }
        };
        initView();
        // Fires the listener set in initView, so initView must run first and the first load uses
        // the same reset steps as a manual pull.
        binding.srlExploreFind.autoRefresh();
    }

    private void initView() {
        // 刷新
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(MobSDK.getContext()));
        // Every refresh, including the first automatic one, passes through here before initData.
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The player is stopped before the list empties so the old video does not keep
                // playing over the new data.
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                datas.clear(); // 清理数据
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The cover of the page bound last is shown again; the start-of-play event hides
                // the cover of the page that plays next.
                if (sdvVideoCover != null) {
                    sdvVideoCover.setVisibility(View.VISIBLE); // 封面图
                }
                // Marks a load in flight so onPageSelected does not request the next page while
                // page 1 is still loading.
                isLoad = true;
                PageIndex = 1; // 重置分页
                curPlayPos = -1; // 重置当前播放索引
                // No page is selected until the list is back, so the delete menu waits for it too.
                binding.ivTitleGongneng.setVisibility(View.GONE);
                initData();
            }
        });
    }

    /**
     * Builds the query for the current PageIndex, 20 items per page, filtered by the intent extras
     * type, userID and id and by the stored user id.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("DiscoverTag", getIntent().getStringExtra("type"));
        params.put("QueryType", "1");
        params.put("Query", "");
        params.put("PageIndex", String.valueOf(PageIndex));
        params.put("PageCount", "20");
        params.put("TimeSpan", "");
        params.put("queryUid", getIntent().getStringExtra("userID"));
        params.put("UID", SPAccess.getSPString(Constant.user_id));
        params.put("FilterDiscoverID", getIntent().getStringExtra("id"));
        params.put("TokenID", "");
        params.put("api-version", "1.0");

        // The request runs on the io scheduler and the results come back on the main thread, so
        // the callbacks may touch views.
        disposables.add(DataManager.getQueryRecommendDiscoverList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ExploreFindVideoBean>() {
                    @Override
                    public void onNext(ExploreFindVideoBean model) {
                        // The refresh spinner and the loading flag are cleared on success and on
                        // failure alike, so the next bottom reach can load again.
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (model.getStatus() == 200) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                // Advanced only for a non-empty page; after an empty page the next
                                // bottom reach asks for the same page number again.
                                PageIndex++;
                                datas.addAll(model.getData());
                                // Only the very first non-empty load calls init. A refresh does
                                // not null the adapter, so later loads only notify it. For
                                // example, a refresh that gets 20 items sets PageIndex to 2 and
                                // notifies the existing adapter.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    init();
                                }
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // The empty view appears only when page 1 comes back empty; an
                                // empty later page leaves the loaded list in place.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // For a non-200 status the server message is shown along with the
                            // empty view.
                            ToastUtil.setMsg(ExploreFindVideoActivity.this, model.getMessage());
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures end the same way as a bad status: spinner
                        // stopped, flag cleared, generic toast, empty view.
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        ToastUtil.setMsg(ExploreFindVideoActivity.this, "系统繁忙，请稍后再试");
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    // 关注条目
    private void onGoodsGuanZhu(int position) {
        // An empty stored user id is treated as logged out: the login screen opens and no request
        // is sent.
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
            this.startActivity(new Intent(ExploreFindVideoActivity.this,UserLoginActivity.class));
        }
        else{
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", SPAccess.getSPString(Constant.user_id));
            params.put("tokenID", "");
            // Sends "1" when the item is not yet followed and "0" when it is, so each tap asks for
            // the opposite state.
            params.put("type", datas.get(position).getIsAttentioned() == 0 ? "1" : "0");
            params.put("markUID", datas.get(position).getRecommendDiscover().getUid());
            params.put("markMessage", "发现关注");
            params.put("timeSpan", "");
            disposables.add(DataManager.getUserMarkattention("123", "123", params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody model) {
                            try {
                                // The body is read as JSON and its status is compared as a string;
                                // any parse error is only printed and changes nothing.
                                JSONObject object = new JSONObject(model.string());
                                if (object.getString("status").equals("200")) {
                                    // The local flag flips only after the server accepts, then the
                                    // adapter is told to update its view.
                                    datas.get(position).setIsAttentioned(datas.get(position).getIsAttentioned() == 0 ? 1 : 0);
                                    adapter.hideTianjia();
                                } else {
                                    ToastUtil.setMsg(ExploreFindVideoActivity.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.setMsg(ExploreFindVideoActivity.this, "系统繁忙，请稍后再试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    // 点赞/收藏
    private void onGoodsDianShou(String leixing, int position) {
        // leixing is "0" for like and "1" for collect, as the adapter callbacks in init pass it.
        if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
            this.startActivity(new Intent(ExploreFindVideoActivity.this,UserLoginActivity.class));
        }
        else{
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", SPAccess.getSPString(Constant.user_id));
            params.put("tokenID", "");
            params.put("discoverID", datas.get(position).getRecommendDiscover().getDiscoverID());
            // operateType is "1" when the chosen flag is 0 and "0" otherwise, so it always
            // requests the opposite of the current state.
            if (leixing.equals("0")) {
                params.put("operateType", datas.get(position).getIsLiked() == 0 ? "1" : "0");
            } else {
                params.put("operateType", datas.get(position).getIsCollected() == 0 ? "1" : "0");
            }
            params.put("likeType", leixing);
            params.put("message", "发现点赞收藏");
            params.put("timeSpan", "");

            disposables.add(DataManager.getLikeRecommendDiscover("123", "123", params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody model) {
                            try {
                                JSONObject object = new JSONObject(model.string());
                                if (object.getString("status").equals("200")) {
                                    // Only the flag that matches leixing flips, and the new value
                                    // goes to the adapter's matching view method.
                                    if (leixing.equals("0")) {
                                        datas.get(position).setIsLiked(datas.get(position).getIsLiked() == 0 ? 1 : 0);
                                        adapter.showDZ(datas.get(position).getIsLiked());
                                    } else {
                                        datas.get(position).setIsCollected(datas.get(position).getIsCollected() == 0 ? 1 : 0);
                                        adapter.showSC(datas.get(position).getIsCollected());
                                    }
                                } else {
                                    ToastUtil.setMsg(ExploreFindVideoActivity.this, object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.setMsg(ExploreFindVideoActivity.this, "系统繁忙，请稍后再试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }
    /**
     * Deletes the item at curPlayPos, which is the page last bound by playCurVideo, and closes the
     * screen once the server confirms.
     */
    final void detailsDelete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", SPAccess.getSPString(Constant.user_id));
        params.put("discoverID", datas.get(curPlayPos).getRecommendDiscover().getDiscoverID());
        params.put("operateType", "1");
        params.put("message", "");
        params.put("timeSpan", "");
        params.put("api-version", "1.0");
        disposables.add(DataManager.getDeletereCommendDisvocer("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody model) {
                        try {
                            JSONObject object = new JSONObject(model.string());
                            if (object.getString("status").equals("200")) {
                                ToastUtil.setMsg(ExploreFindVideoActivity.this, "删除成功");
                                // finish() runs without setResult, unlike the back paths, so the
                                // caller gets no flags for a deleted item.
                                finish();
                            } else {
                                ToastUtil.setMsg(ExploreFindVideoActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.setMsg(ExploreFindVideoActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Passes the result on to the superclass only; the result of the profile screen opened with
     * request code 4 is not read here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Runs once, on the first non-empty page: it wires the adapter callbacks, creates the shared
     * player and view, and installs the paging layout manager whose callbacks start playback.
     */
    private void init() {
        adapter = new ExploreFindVideoAdapter(this, datas, new ExploreFindVideoAdapter.OnItemclick() {
            // 用户条目
            @Override
            public void onAppItemClick(String id) {
                // Each callback that needs an account makes the same empty user id check and opens
                // login instead.
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    ExploreFindVideoActivity.this.startActivity(new Intent(ExploreFindVideoActivity.this,UserLoginActivity.class));
                }
                else{
                    Intent intent = new Intent();
                    intent.setClass(QQSTApplication.app.getApplicationContext(), UserInfoActivity.class);
                    intent.putExtra("id", id);
                    ExploreFindVideoActivity.this.startActivityForResult(intent,4);
                }
            }

            // 关注
            @Override
            public void onGoodsGuanzhu(int position) {
                onGoodsGuanZhu(position);
            }

            // 点赞
            @Override
            public void onGoodsDianzan(int position) {
                onGoodsDianShou("0", position);
            }
            // 收藏
            @Override
            public void onGoodsShoucang(int position) {
                onGoodsDianShou("1", position);

            }

            // 评论
            @Override
            public void onHomePL() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    ExploreFindVideoActivity.this.startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                }
                else{
                    new HomePinglunDialog(ExploreFindVideoActivity.this).show();
                }
            }

            // 分享
            @Override
            public void onHomeFX() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    ExploreFindVideoActivity.this.startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                }
                else{
                    new HomeShareDialog(ExploreFindVideoActivity.this, new HomeShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int item) {

                            // Item 1 shares to WeChat friends and item 2 to Moments, with the same
                            // title, text, logo and link; any other item does nothing.
                            if (item == 1) {
                                OnekeyShare oks = new OnekeyShare();
                                oks.setPlatform(Wechat.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) MobSDK.getContext().getDrawable(R.drawable.logo);
                                oks.setImageData(bitmapDrawable.getBitmap());
                                //点击分享后显示内容的网络地址
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);//去掉底部悬浮提示
                                oks.show(MobSDK.getContext());
                            } else if (item == 2) {
                                OnekeyShare oks = new OnekeyShare();
                                oks.setPlatform(WechatMoments.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) MobSDK.getContext().getDrawable(R.drawable.logo);
                                oks.setImageData(bitmapDrawable.getBitmap());
                                //点击分享后显示内容的网络地址
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);//去掉底部悬浮提示
                                oks.show(MobSDK.getContext());
                            }
                        }
                    }).show();
                }
            }

            // 充值
            @Override
            public void onHomeCZ(int position) {
                // Three cases: not logged in opens login, no stored protect id opens the password
                // setup screen with type 1, otherwise recharge opens for the item author's uid.
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    ExploreFindVideoActivity.this.startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                }
                else if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")) {
                    Intent intent = new Intent(MobSDK.getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                    intent.putExtra("type", 1);
                    ExploreFindVideoActivity.this.startActivity(intent);
                }
                else {
                    Intent intent = new Intent(MobSDK.getContext(), RechargeActivity.class);
                    intent.putExtra("bindUID", datas.get(position).getRecommendDiscover().getUid());
                    ExploreFindVideoActivity.this.startActivity(intent);
                }

            }

            // 点击商家名称跳转商家页面
            @Override
            public void onHomeShopDetails(int position) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    ExploreFindVideoActivity.this.startActivity(new Intent(MobSDK.getContext(),UserLoginActivity.class));
                }
                else{
                    Intent intent = new Intent(MobSDK.getContext(), HomeDetailsActivity.class);
                    intent.putExtra("id", datas.get(position).getRecommendDiscover().getMerchantID());
                    ExploreFindVideoActivity.this.startActivity(intent);
                }
            }
        });
        // The adapter is set before the layout manager; the page callbacks below need both before
        // they fire.
        binding.rvVideoContent.setAdapter(adapter);

        // A single view and player serve every page; playCurVideo moves this view into whichever
        // page becomes current.
        videoView = new TXCloudVideoView(this);
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setRenderMode(1);

        viewPagerLayoutManager = new ViewPagerLayoutManager(this);
        binding.rvVideoContent.setLayoutManager(viewPagerLayoutManager);
        // Starts the pager at item 0, which onInitComplete then plays.
        binding.rvVideoContent.scrollToPosition(0);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                if (TextUtils.equals(datas.get(0).getRecommendDiscover().getUid(), SPAccess.getSPString(Constant.user_id))) {
                    binding.ivTitleGongneng.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTitleGongneng.setVisibility(View.GONE);
                }
                playCurVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (sdvVideoCover != null && position == curPlayPos) {
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (TextUtils.equals(datas.get(position).getRecommendDiscover().getUid(), SPAccess.getSPString(Constant.user_id))) {
                    binding.ivTitleGongneng.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTitleGongneng.setVisibility(View.GONE);
                }
                // 底部预加载
                if (isBottom && !isLoad) {
                    // Set before initData so repeated bottom callbacks during the request do
                    // nothing.
                    isLoad = true;
                    initData();
                }
                playCurVideo(position);
            }
        });
    }

    // 商家信息：头像、名称、地址
    private void shopDetails(SimpleDraweeView sdvList, TextView tvName, TextView tvMiaoshu, int position) {
        // The views passed in belong to the page being bound, so the merchant logo, name and
        // address land there whenever the response arrives.
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantID", datas.get(position).getRecommendDiscover().getMerchantID());
        disposables.add(DataManager.getUnionpayMerchantDetail("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeDetailsBean>() {
                    @Override
                    public void onNext(HomeDetailsBean model) {
                        // Views are filled only for status 200 with data; otherwise the server
                        // message is shown.
                        if (model.getStatus() == 200 && model.getData() != null) {
                            sdvList.setImageURI(model.getData().getMerchantLogo());
                            tvName.setText(model.getData().getMerchantName());
                            tvMiaoshu.setText(model.getData().getMerchantAddress());
                        } else {
                            ToastUtil.setMsg(ExploreFindVideoActivity.this, model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.setMsg(ExploreFindVideoActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Binds the shared player, the progress views and the listeners to the page at position, then
     * starts that page's video. The fields sdvVideoCover, ivPlayIcon, sb_home_video_jdt and
     * tv_home_video_shijian are overwritten with the new page's views, so the timer and the
     * listeners always act on the page that played last.
     */
    private void playCurVideo(int position) {
        // Selecting the same page again does nothing; refresh resets curPlayPos to -1 so page 0
        // binds again after reload.
        if (position == this.curPlayPos) {
            return;
        }

        // A page that is not laid out yet has no view; the method then returns and curPlayPos
        // keeps its old value.
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        ViewGroup containerLayout = itemView.findViewById(R.id.rl_container);
        sdvVideoCover = containerLayout.findViewById(R.id.sdv_video_cover); // 封面
        ivPlayIcon = itemView.findViewById(R.id.iv_play_icon); // 开始播放按钮
        SimpleDraweeView sdvList = itemView.findViewById(R.id.sdv_business_list);
        TextView tvName = itemView.findViewById(R.id.tv_business_list_name);
        TextView tvMiaoshu = itemView.findViewById(R.id.tv_business_list_miaoshu);

        sb_home_video_jdt = itemView.findViewById(R.id.sb_home_video_jdt); // 进度条
        tv_home_video_shijian = itemView.findViewById(R.id.tv_home_video_shijian); // 播放时间
        // 商家头像圆角
        sdvList.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(this.getResources()).setRoundingParams(RoundingParams.fromCornersRadii(12, 12, 12, 12)).build());
        // Merchant details are requested only when the item has a non-empty merchant id.
        if (!TextUtils.equals(datas.get(position).getRecommendDiscover().getMerchantID(), "")) {
            shopDetails(sdvList, tvName, tvMiaoshu, position);
        }
        // Tints the thumb and the track white on every bind of a page.
        sb_home_video_jdt.getThumb().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  //进度条拖动监听
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, the label shows the drag position instead of the player time;
                // the timer is cancelled in onStartTrackingTouch so ticks do not overwrite it.
                tdjindu = progress;
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setText(PubUtils.getTime(tdjindu) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (timer != null) {
                    timer.cancel();
                }
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVodPlayer != null) {
                    // Seeks to the last drag value, restarts the ticker and hides the time label
                    // again.
                    mVodPlayer.seek(tdjindu);
                }
                if (timer != null) {
                    timer.start();
                }
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setVisibility(View.GONE);
                }

            }
        });
        // Tapping the page toggles pause and resume, keeping the play icon and the ticker in step
        // with the player.
        containerLayout.setOnClickListener(v -> {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                ivPlayIcon.setVisibility(View.VISIBLE);
                if (timer != null) {
                    timer.cancel();
                }
            } else {
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer != null) {
                    timer.start();
                }
            }
        });

        // Set before autoPlayVideo so it reads this item's resources.
        this.curPlayPos = position;
        detachParentView(containerLayout);
        autoPlayVideo(this.curPlayPos, sdvVideoCover);
    }

    /**
     * 将视频View 从原先的布局中移除，并添加到另一个指定父布局当中
     *
     * @param newParent 另一个指定的父布局
     */
    private void detachParentView(ViewGroup newParent) {
        // A view can have only one parent, so it must be removed from the old page before addView,
        // which would otherwise throw IllegalStateException.
        ViewGroup vp = (ViewGroup) videoView.getParent();
        if (vp != null) {
            vp.removeView(videoView);
        }
        // Index 0 makes the video the first child, so the cover and controls added later are drawn
        // on top of it.
        newParent.addView(videoView, 0);
    }

    /**
     * 播放网络视频
     */
    private void autoPlayVideo(int position, ImageView cover) {
        try {
            // ResourceList is a JSON array string; the loop keeps overwriting bgVideoPath, so the
            // last entry's ResourceUrl plays. With two entries the second URL plays. If parsing
            // throws, the error is only printed and bgVideoPath keeps its earlier value.
            JSONArray jsonArray = new JSONArray(datas.get(position).getRecommendDiscover().getResourceList());
            for (int i = 0; i < jsonArray.length(); i++) {
                bgVideoPath = jsonArray.getJSONObject(i).getString("ResourceUrl");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mVodPlayer.startPlay(bgVideoPath);
        // The listener is replaced on each call, so only the cover passed in for the newest page
        // is hidden.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                if (event == 2004) { // 开始播放
                    // Hides the cover and play icon 200 ms after the start event; CountDownTimer
                    // calls back on the thread that created it.
                    new CountDownTimer(200, 200) {
                        public void onTick(long millisUntilFinished) { }
                        public void onFinish() {
                            cover.setVisibility(View.GONE);
                            ivPlayIcon.setVisibility(View.GONE);
                        }
                    }.start();
                    // The seek bar max comes from the duration, so tick values and drag values
                    // share one scale.
                    sb_home_video_jdt.setMax((int) mVodPlayer.getDuration());
                    if (timer != null) {
                        timer.start();
                    }
                } else if (event == 2006) { // 播放结束，重新播放
                    // At the end of play the same URL starts again, so each video loops until
                    // another page is selected.
                    mVodPlayer.startPlay(bgVideoPath);
                }
            }
            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) { }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVodPlayer != null) {
            if (mVodPlayer != null && ivPlayIcon != null) {
                if(!mVodPlayer.isPlaying()) {
                    mVodPlayer.resume();
                    ivPlayIcon.setVisibility(View.GONE);
                    if (timer != null) {
                        timer.start();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses a playing video and stops the ticker so it does not update views while the screen
        // is hidden.
        super.onPause();
        if (mVodPlayer != null) {
            if(mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStop() {
        // Same steps as onPause; the isPlaying check skips the pause call when the player is
        // already paused.
        super.onStop();
        if (mVodPlayer != null) {
            if(mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests, so their callbacks do not run after the screen is
        // destroyed.
        disposables.clear();
        // Player and view are released only if init ran, since both stay null until the first
        // non-empty page.
        if (mVodPlayer != null && videoView != null) {
            mVodPlayer.stopPlay(true);
            videoView.onDestroy();
            if (timer != null) {
                timer.cancel();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the title back arrow and returns true, so the system's
        // default back handling does not run; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (datas.size() > 0) {
                Intent intent = getIntent();
                intent.putExtra("isLiked", datas.get(0).getIsLiked());
                intent.putExtra("isCollected", datas.get(0).getIsCollected());
                ExploreFindVideoActivity.this.setResult(3564, intent);
            }
            ExploreFindVideoActivity.this.finish();
            return true;
        }
        return false;
    }

}
