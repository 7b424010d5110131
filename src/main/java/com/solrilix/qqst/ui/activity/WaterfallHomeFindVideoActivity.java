/*
 * Shows a paged, pull-to-refresh feed of short videos and plays the one on screen with a single
 * shared player. Pages of ten are filtered by the type and id extras from the launching intent. A
 * refresh clears the shared datas list and resets paging. The first non-empty page calls init,
 * which builds the adapter, player and layout manager, and later pages are appended to the same
 * list. The layout manager's callbacks call playCurVideo, which moves the one video view into the
 * selected item and points the cover, play icon, seek bar and time label fields at it. A repeating
 * timer copies the playback position into those views, and the lifecycle methods pause, resume and
 * release the player.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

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
import com.solrilix.qqst.databinding.ActivityWaterfallHomeFindVideoBinding;
import com.solrilix.qqst.emtity.HomeVideoBean;
import com.solrilix.qqst.ui.adapter.HomeVideoAdapter;
import com.solrilix.qqst.ui.dialog.HomePinglunDialog;
import com.solrilix.qqst.ui.dialog.HomeShareDialog;
import com.solrilix.qqst.ui.view.homevideolayoutmanager.OnViewPagerListener;
import com.solrilix.qqst.ui.view.homevideolayoutmanager.ViewPagerLayoutManager;
import com.solrilix.qqst.utils.PubUtils;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Keeps one player and one video view for the whole feed; the per-item view fields below always
 * refer to the item last bound by playCurVideo.
 */
public class WaterfallHomeFindVideoActivity extends BaseActivity {

    private ActivityWaterfallHomeFindVideoBinding binding;

    /**
     * The adapter is given this same list, so layout manager positions index straight into it; it
     * is only cleared on refresh and only appended to after a non-empty page.
     */
    private final List<HomeVideoBean.DataBean> datas = new ArrayList<>();

    private HomeVideoAdapter adapter;
    private ViewPagerLayoutManager viewPagerLayoutManager;

    private TXCloudVideoView videoView;
    private TXVodPlayer mVodPlayer;
    /**
     * These four views are looked up from the current item in playCurVideo and stay null until the
     * first video is bound, which is why the refresh and lifecycle code checks them before use.
     */
    private SimpleDraweeView sdvVideoCover;//视频封面
    private ImageView ivPlayIcon;
    private SeekBar sb_home_video_jdt;
    private TextView tv_home_video_shijian;

    /**
     * URL of the loaded video, kept so the end-of-playback event can restart the same video.
     */
    private String bgVideoPath;
    /**
     * Adapter position of the video in the player; -1 means none, so the first call for position 0
     * is not skipped as a repeat.
     */
    private int curPlayPos = -1;
    /**
     * Repeating 500 ms ticker that refreshes the seek bar and time label; it is started on play or
     * resume and cancelled on pause, drag or teardown.
     */
    private CountDownTimer timer;
    /**
     * Last seek bar progress, written on every change and used as the seek target when the drag
     * ends.
     */
    private int tdjindu;
    /**
     * True while a page request is in flight; it starts true so reaching the bottom cannot request
     * a page before the first load returns.
     */
    private boolean isLoad = true;
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page.
     */
    private int PageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterfallHomeFindVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(view -> finish());

        // With Long.MAX_VALUE as its length this timer does not finish in practice, so onFinish is
        // empty and cancel is what stops it.
        timer = new CountDownTimer(Long.MAX_VALUE, 500) {
            @Override
            public void onTick(long l) {
                // Progress uses the same units as the bar's max, which autoPlayVideo sets from
                // getDuration, so the thumb moves across the full bar over one play.
                sb_home_video_jdt.setProgress((int) mVodPlayer.getCurrentPlaybackTime());
                tv_home_video_shijian.setText(PubUtils.getTime((int) mVodPlayer.getCurrentPlaybackTime()) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
            }

            @Override
            public void onFinish() {

            }
        };

        // The refresh listener must be installed before the autoRefresh below, because the refresh
        // callback is what sends the first request.
        initView();

        binding.srlExploreFind.autoRefresh();//第一次进入触发自动刷新
    }

    private void initView() {
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(MobSDK.getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Playback stops before the list is emptied, so no video keeps playing for an item
                // that is gone.
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
                }
                datas.clear();
                if (adapter != null) {
                    // Tells the list its items are gone before new data arrives.
                    adapter.notifyDataSetChanged();
                }
                if (sdvVideoCover != null) {
                    // The cover still refers to the last played item; showing it again restores
                    // the state that autoPlayVideo hides once playback starts.
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }

                isLoad = true;
                PageIndex = 1;
                // Reset to -1 so position 0 plays again on the new data instead of being skipped
                // by the repeat check in playCurVideo.
                curPlayPos = -1;
                initData();
            }
        });
    }

    /**
     * Requests page PageIndex and appends the result to datas. Callers set isLoad to true first,
     * and both onNext and onError set it back to false.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("VideoArea", "");
        // getStringExtra returns null for a missing extra, so a missing type or id puts null into
        // the map.
        map.put("VideoType", getIntent().getStringExtra("type"));
        map.put("VideoTitle", "");
        map.put("FilterVideoID", getIntent().getStringExtra("id"));
        map.put("Location", "");
        map.put("DeviceType", "app");
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageCount", "10");
        map.put("TimeSpan", System.currentTimeMillis() + "");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can change views directly.
        DataManager
                .getUnionpayVideoList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<HomeVideoBean>() {
                    @Override
                    public void onNext(HomeVideoBean data) {
                        // The refresh spinner is ended for every response, including error
                        // statuses.
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (data.getStatus() == 200) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                // The page number only advances on a non-empty page, so after an
                                // empty page the same page is requested again the next time the
                                // bottom is reached.
                                PageIndex++;
                                datas.addAll(data.getData());

                                // The first non-empty page builds the adapter, player and
                                // listeners through init; later pages only notify the existing
                                // adapter.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    init();
                                }
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else {
                                // The empty-state view only appears when the first page is empty;
                                // an empty later page leaves the loaded items shown.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 status shows the server message and the empty-state view,
                            // even when earlier pages are already loaded.
                            ToastUtil.setMsg(WaterfallHomeFindVideoActivity.this, data.getMessage());
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        // A failed request shows a generic busy message and the empty-state view.
                        ToastUtil.setMsg(WaterfallHomeFindVideoActivity.this, "系统繁忙，请稍后再试");
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the adapter and its click callbacks, creates the shared player and video view, and
     * installs the paging layout manager. It runs once, when the first non-empty page arrives.
     */
    private void init() {

        adapter = new HomeVideoAdapter(WaterfallHomeFindVideoActivity.this, datas, new HomeVideoAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(String id) {
                // An empty stored user id counts as signed out; every callback below sends a
                // signed-out user to UserLoginActivity first.
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                } else {
                    Intent intent = new Intent(QQSTApplication.app.getApplicationContext(), HomeDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onGoodsGuanzhu(int pos) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                }
            }

            @Override
            public void onHomeDZ(int pos) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                } else {
                    // A signed-in tap toggles the like state of the item at pos through
                    // onGoodsShou.
                    onGoodsShou(pos);
                }
            }

            @Override
            public void onHomePL() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                } else {
                    HomePinglunDialog dialog = new HomePinglunDialog(WaterfallHomeFindVideoActivity.this);
                    dialog.show();
                }
            }

            @Override
            public void onHomeFX() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                } else {
                    HomeShareDialog dialog = new HomeShareDialog(WaterfallHomeFindVideoActivity.this, new HomeShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            // pos 1 shares to the Wechat friends platform and pos 2 to
                            // WechatMoments, with the same title, text, logo image and link; any
                            // other value does nothing.
                            if (pos == 1) {
                                // 分享
                                OnekeyShare oks = new OnekeyShare();
                                // 分享的平台
                                oks.setPlatform(Wechat.NAME);
                                // 分享标题
                                oks.setTitle("全球实探");
                                // 分享文本
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                // The app logo drawable is turned into a bitmap and used as the
                                // share image.
                                Bitmap bitmap = ((BitmapDrawable) MobSDK.getContext().getDrawable(R.drawable.logo)).getBitmap();
                                oks.setImageData(bitmap);
                                // 分享网址
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);
                                oks.show(MobSDK.getContext());
                            } else if (pos == 2) {
                                OnekeyShare oks = new OnekeyShare();
                                oks.setPlatform(WechatMoments.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                Bitmap bitmap = ((BitmapDrawable) MobSDK.getContext().getDrawable(R.drawable.logo)).getBitmap();
                                oks.setImageData(bitmap);
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);
                                oks.show(MobSDK.getContext());
                            }
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onHomeCZ(int pos) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(MobSDK.getContext(), UserLoginActivity.class));
                } else {
                    // With no stored user_protect_id, the user goes to
                    // MeOneMoneyTXBindingPasswordActivity with type 1; otherwise to
                    // RechargeActivity with an empty bindUID.
                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")) {
                        Intent intent = new Intent(MobSDK.getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MobSDK.getContext(), RechargeActivity.class);
                        intent.putExtra("bindUID", "");
                        startActivity(intent);
                    }
                }
            }
        });
        binding.rvVideoContent.setAdapter(adapter);

        // One video view and one player serve every item; playCurVideo moves this view between
        // items instead of creating new ones.
        videoView = new TXCloudVideoView(this);
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setRenderMode(1);

        viewPagerLayoutManager = new ViewPagerLayoutManager(this);
        binding.rvVideoContent.setLayoutManager(viewPagerLayoutManager);
        binding.rvVideoContent.scrollToPosition(0);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Plays the first item once the layout manager reports that its first layout is
                // done.
                playCurVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the item now in the player gets its cover back when it leaves the screen;
                // other released pages are ignored.
                if (sdvVideoCover != null && position == curPlayPos) {
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Reaching the last item requests the next page once, and isLoad blocks further
                // requests until that one ends; playback of the selected item goes ahead either
                // way.
                if (bottom && !isLoad) {
                    isLoad = true;
                    initData();
                }
                playCurVideo(position);
            }
        });
    }

    /**
     * Toggles the like state of the item at pos. It sends the opposite of its current isLiked
     * value, and flips the local value only when the reply status is "200". Example: isLiked "0"
     * sends likeType "1", then sets isLiked to "1" and shows it through adapter.showDZ.
     */
    private void onGoodsShou(int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shortVideoID", datas.get(pos).getUnionPay_Merchant_ShortVideo().getShortVideoID());
        map.put("OperateType", "1");
        map.put("likeType", TextUtils.equals(datas.get(pos).getIsLiked(), "0") ? "1" : "0");
        map.put("timeSpan", System.currentTimeMillis() + "");
        DataManager
                .getLikeUnionpayVideo("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody data) {
                        try {
                            // The body is read as raw JSON; a parse error or a missing key is only
                            // printed, and the local state stays unchanged.
                            JSONObject jobj = new JSONObject(data.string());
                            if (jobj.getString("status").equals("200")) {
                                datas.get(pos).setIsLiked(TextUtils.equals(datas.get(pos).getIsLiked(), "0") ? "1" : "0");
                                adapter.showDZ(datas.get(pos).getIsLiked());
                            } else {
                                ToastUtil.setMsg(WaterfallHomeFindVideoActivity.this, jobj.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(WaterfallHomeFindVideoActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds the player to the item at position. It returns early if that item is already playing
     * or its view is not laid out. Otherwise it points the per-item fields at the item, sets up
     * the seek and tap handlers, moves the video view in and starts playback.
     */
    private void playCurVideo(int position) {
        if (position == curPlayPos) {
            return;
        }
        View itemView = viewPagerLayoutManager.findViewByPosition(position);
        // A null view means the item is not laid out; curPlayPos stays unchanged, so a later call
        // for the same position still binds it.
        if (itemView == null) {
            return;
        }
        ViewGroup parentView = itemView.findViewById(R.id.rl_container);
        // The cover is looked up inside the container that will receive the video view.
        sdvVideoCover = parentView.findViewById(R.id.sdv_video_cover);
        ivPlayIcon = itemView.findViewById(R.id.iv_play_icon);
        sb_home_video_jdt = itemView.findViewById(R.id.sb_home_video_jdt);
        tv_home_video_shijian = itemView.findViewById(R.id.tv_home_video_shijian);

        // Both the thumb and the track are tinted with color_FFFFFF.
        sb_home_video_jdt.getThumb().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is stored on every change, whether from the user or from the timer, but
                // only the value held when the drag ends is used for seeking.
                tdjindu = progress;
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setText(PubUtils.getTime(tdjindu) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The timer stops during a drag so its ticks do not move the thumb away from the
                // user's finger.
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
                    // Seeks to the dragged bar value, which uses the same units as the bar's max.
                    mVodPlayer.seek(tdjindu);//设置要拖动到的位置
                }
                if (timer != null) {
                    timer.start();
                }
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the item toggles pause and resume, showing the play icon and stopping the timer
        // while paused.
        parentView.setOnClickListener(v -> {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();//暂停播放
                ivPlayIcon.setVisibility(View.VISIBLE);
                if (timer != null) {
                    timer.cancel();
                }
            } else {
                mVodPlayer.resume();//如果是暂停状态   就播放视频
                ivPlayIcon.setVisibility(View.GONE);
                if (timer != null) {
                    timer.start();
                }
            }
        });

        // Set before playback starts, so repeated selection callbacks for this position return
        // early.
        curPlayPos = position;
        detachParentView(parentView);
        autoPlayVideo(curPlayPos, sdvVideoCover);
    }

    /**
     * Removes the shared video view from whichever item holds it, then inserts it at index 0 of
     * the new container so it is drawn beneath the container's other children, such as the cover.
     */
    private void detachParentView(ViewGroup parentView) {
        ViewGroup vp = (ViewGroup) videoView.getParent();
        if (vp != null) {
            vp.removeView(videoView);
        }
        parentView.addView(videoView, 0);
    }

    /**
     * Starts the URL of the item at position and installs a new listener each time, so the
     * listener's callbacks act on the views bound by the latest playCurVideo call.
     */
    private void autoPlayVideo(int position, ImageView sdvVideoCover) {
        bgVideoPath = datas.get(position).getUnionPay_Merchant_ShortVideo().getResourceUrl();
        mVodPlayer.startPlay(bgVideoPath);//开始播放
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // 2004：开始播放；2006：播放结束，重新播放
                if (event == 2004) {
                    // A one-shot 200 ms timer hides the cover and play icon after the start event
                    // rather than at once.
                    new CountDownTimer(200, 200) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            sdvVideoCover.setVisibility(View.GONE);
                            ivPlayIcon.setVisibility(View.GONE);
                        }
                    }.start();

                    // The bar's max is set from the duration when playback starts, so timer
                    // progress maps onto the full bar.
                    sb_home_video_jdt.setMax((int) mVodPlayer.getDuration());
                    if (timer != null) {
                        timer.start();
                    }
                } else if (event == 2006) {
                    // Restarting the stored path makes the current video loop.
                    mVodPlayer.startPlay(bgVideoPath);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens before a video has been bound, because ivPlayIcon is still null until
        // then; after that, a video that is not playing is resumed and the timer restarts.
        if (mVodPlayer != null && ivPlayIcon != null) {
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer != null) {
                    timer.start();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the playback position, so onResume can continue from the same point.
        if (mVodPlayer != null) {
            // 播放中 则暂停视频
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same pause as in onPause; the timer is cancelled whether or not a player exists.
        if (mVodPlayer != null) {
            // 播放中 则暂停视频
            if (mVodPlayer.isPlaying()) {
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
        // Stops playback and clears the last frame, then releases the video view; the timer is
        // only cancelled here when both a player and a view exist.
        if (mVodPlayer != null && videoView != null) {
            mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
            videoView.onDestroy();
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
