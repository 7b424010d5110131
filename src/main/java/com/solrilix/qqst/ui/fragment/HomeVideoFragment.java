/*
 * Shows a vertically paged list of short videos of one category and plays one at a time in a
 * single shared player view. Pages of ten come from a remote list request, and a refresh, setCity
 * or setLonLat each stop playback, clear the list and reload from page 1. When the first non-empty
 * page arrives, init creates the adapter, the player and a paging layout manager, whose page
 * callbacks move the shared video view into the selected item and start its URL. Two visibility
 * flags, set from outside through videoPlay/videoPause and play, decide whether a video that
 * starts may keep playing. A long-running timer copies the playback position into the current
 * item's seek bar and label, and is cancelled whenever playback pauses.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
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
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentHomeVideoBinding;
import com.solrilix.qqst.emtity.HomeVideoBean;
import com.solrilix.qqst.ui.activity.HomeDetailsActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXBindingPasswordActivity;
import com.solrilix.qqst.ui.activity.RechargeActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.adapter.HomeVideoAdapter;
import com.solrilix.qqst.ui.dialog.HomePinglunDialog;
import com.solrilix.qqst.ui.dialog.HomeShareDialog;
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
import java.util.Map;

public class HomeVideoFragment extends BaseFragment {

    private FragmentHomeVideoBinding binding;

    /**
     * Backing list shared with the adapter by reference; it is cleared and appended in place, so
     * the adapter sees changes through notifyDataSetChanged without getting a new list.
     */
    private final List<HomeVideoBean.DataBean> datas = new ArrayList<>();
    private HomeVideoAdapter adapter;

    /**
     * One video view for the whole fragment; playCurVideo removes it from the previous item and
     * inserts it into the selected one.
     */
    private TXCloudVideoView videoView;
    /**
     * Cover and play icon of the item now playing; playCurVideo re-points them on each page
     * change, and they stay null until it first runs.
     */
    private SimpleDraweeView sdvVideoCover;
    private ImageView ivPlayIcon;
    /**
     * -1 means nothing has played since the last reset, which makes videoPlay start item 0 and
     * keeps playCurVideo from skipping position 0 as already playing.
     */
    private int curPlayPos = -1; //当前播放的位置
    private String bgVideoPath;//视频播放路径
    private TXVodPlayer mVodPlayer;
    private boolean isVisibleToUserInFrag = false; //frag是否可见，默认false
    /**
     * Set through play(); event 2004 and onResume keep or resume playback only while both this
     * flag and isVisibleToUserInFrag are true.
     */
    private boolean isVisibleToUserInFragFu = true; //平台是否可见，默认Ture
    /**
     * Set before each list request and cleared in onNext or onError, so onPageSelected asks for
     * the next page only when no request is pending.
     */
    private boolean isLoad = true;
    private String type = "";
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Next page to request, starting at 1; it grows only when a page returns items, so an empty
     * page is requested again on the next bottom reach.
     */
    private int PageIndex = 1;
    /**
     * city and lonLat are alternative filters: setCity clears lonLat and setLonLat clears city.
     */
    private String city = "";
    private String lonLat = "";
    private SeekBar sb_home_video_jdt;//进度
    private TextView tv_home_video_shijian;
    /**
     * Last seek bar progress, in the player's time units, kept so onStopTrackingTouch can seek to
     * it.
     */
    private int tdjindu;
    private CountDownTimer timer;
    /**
     * Holds the list requests so onDestroyView can dispose of pending results before the binding
     * goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The type is stored in the arguments, read back in onCreateView and sent as the VideoType
     * filter.
     */
    public static HomeVideoFragment newInstance(String type) {
        HomeVideoFragment fragment = new HomeVideoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeVideoBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            type = getArguments().getString("type");
        } else {
            type = "";
        }
        // Only a fragment of this type starts as visible; other tabs wait for videoPlay.
        if (TextUtils.equals(type,"美食")){
            isVisibleToUserInFrag = true;
        }
        // A duration of Long.MAX_VALUE makes the timer run until cancelled, so onFinish has
        // nothing to do; every 500 ms it copies the player's current time into the seek bar and
        // the "current / total" label. The tick reads mVodPlayer and the views that playCurVideo
        // assigns.
        timer = new CountDownTimer(Long.MAX_VALUE, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

                sb_home_video_jdt.setProgress((int) mVodPlayer.getCurrentPlaybackTime());
                tv_home_video_shijian.setText(PubUtils.getTime((int) mVodPlayer.getCurrentPlaybackTime()) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
            }

            @Override
            public void onFinish() {

            }
        };
        // initView must run first, because autoRefresh triggers the refresh listener it installs,
        // and that listener performs the first load.
        initView();
        binding.srlExploreFind.autoRefresh();
        return binding.getRoot();

    }

    private void initView() {
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Playback stops before the list is cleared, so the old video does not keep
                // running once its item is gone.
                if (mVodPlayer != null) {
                    mVodPlayer.stopPlay(true);
                }
                datas.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Brings back the last item's cover, which autoPlayVideo hides once playback
                // starts.
                if (sdvVideoCover != null) {
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }
                isLoad = true;
                PageIndex = 1;
                // Resetting to -1 lets playCurVideo accept position 0 of the new list.
                curPlayPos = -1;
                initData();
            }
        });
    }

    /**
     * Builds the query for the page in PageIndex, ten items per page, filtered by city or
     * coordinates and by type, with the current time in milliseconds. The request runs on the IO
     * scheduler and its result is handled on the main thread.
     */
    private void initData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("VideoArea", city);
        param.put("VideoType", type);
        param.put("VideoTitle", "");
        param.put("FilterVideoID", "");
        param.put("Location", lonLat);
        param.put("DeviceType", "app");
        param.put("PageIndex", String.valueOf(PageIndex));
        param.put("PageCount", "10");
        param.put("TimeSpan", System.currentTimeMillis() + "");


        disposables.add(DataManager.getUnionpayVideoList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeVideoBean>() {
                    @Override
                    public void onNext(HomeVideoBean bean) {
                        // Both the result path and the error path stop the refresh animation and
                        // clear isLoad, so a later bottom reach can request again.
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (bean.getStatus() == 200) {
                            // Example: a first response with ten items moves PageIndex from 1 to
                            // 2, fills datas with ten entries and calls init because no adapter
                            // exists yet. Reaching the bottom later requests page 2, and that page
                            // only triggers notifyDataSetChanged.
                            if (bean.getData() != null && bean.getData().size() > 0) {

                                PageIndex++;
                                datas.addAll(bean.getData());
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    init();
                                }
                                binding.llExploreFindZwsj.setVisibility(View.GONE);

                            } else {
                                // An empty page shows the empty-state view only when nothing is
                                // loaded yet; an empty later page leaves the list as it is.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Messages are toasted only while this tab is visible, so tabs loading
                            // in the background stay silent.
                            if (isVisibleToUserInFrag) {
                                ToastUtil.setMsg(getContext(), bean.getMessage());
                            }
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (isVisibleToUserInFrag) {
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                        // Any failed request shows the empty-state view, even over items already
                        // loaded.
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Creates the adapter with its action callbacks, then the player bound to one video view, then
     * the paging layout manager whose callbacks drive playback. initData calls this only while
     * adapter is null, so it runs once per fragment.
     */
    private void init() {
        adapter = new HomeVideoAdapter(getActivity(), datas, new HomeVideoAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(String id) {
                Intent intent1 = new Intent(QQSTApplication.app.getApplicationContext(),HomeDetailsActivity.class);
                intent1.putExtra("id",id);
                startActivity(intent1);
            }

            @Override
            public void onGoodsGuanzhu(int index) {
                // Each action first checks the stored user id; an empty id opens the login screen
                // instead of doing the action.
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    adapter.hideTianjia();
                }
            }

            @Override
            public void onHomeDZ(int index) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    // Toggles between "0" and "1". Any value other than "0", including null,
                    // becomes "0". The new value is passed to the adapter.
                    datas.get(index).setIsLiked(TextUtils.equals(datas.get(index).getIsLiked(), "0") ? "1" : "0");
                    adapter.showDZ(datas.get(index).getIsLiked());
                }
            }

            @Override
            public void onHomePL() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    HomePinglunDialog homePinglunDialog = new HomePinglunDialog(getActivity());
                    homePinglunDialog.show();
                }

            }

            @Override
            public void onHomeFX() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    HomeShareDialog homeShareDialog = new HomeShareDialog(getActivity(), new HomeShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int index) {
                            // Index 1 shares to WeChat friends and index 2 to WeChat Moments, with
                            // the same title, text, logo and link; other indexes do nothing.
                            if (index == 1) {
                                OnekeyShare oks = new OnekeyShare();
                                oks.setPlatform(Wechat.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                // The cast requires the logo resource to load as a BitmapDrawable.
                                oks.setImageData(((BitmapDrawable) getContext().getDrawable(R.drawable.logo)).getBitmap());
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);
                                oks.show(MobSDK.getContext());
                            } else if (index == 2) {
                                OnekeyShare oks = new OnekeyShare();
                                oks.setPlatform(WechatMoments.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                oks.setImageData(((BitmapDrawable) getContext().getDrawable(R.drawable.logo)).getBitmap());
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);
                                oks.show(MobSDK.getContext());
                            }
                        }
                    });
                    homeShareDialog.show();
                }
            }

            @Override
            public void onHomeCZ(int index) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                } else {
                    // Users without a stored user_protect_id go first to the password-binding
                    // screen with type 1; the others go to recharge.
                    if (TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id), "")) {
                        Intent intent = new Intent(getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), RechargeActivity.class);
                        intent.putExtra("bindUID", "");
                        startActivity(intent);
                    }
                }
            }
        });
        binding.rvHomeMale.setAdapter(adapter);

        videoView = new TXCloudVideoView(getActivity());
        mVodPlayer = new TXVodPlayer(getActivity());
        mVodPlayer.setPlayerView(videoView);
        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        binding.rvHomeMale.setLayoutManager(viewPagerLayoutManager);
        binding.rvHomeMale.scrollToPosition(0);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {

                // The first item plays on its own only while the tab is visible; otherwise it
                // waits for videoPlay.
                if (isVisibleToUserInFrag) {
                    playCurVideo(0);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only when the released page is the one playing does its cover come back over the
                // shared video view.
                if (sdvVideoCover != null && position == curPlayPos) {
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reaching the last item while no request is pending loads the next page; the
                // selected position still plays either way.
                if (isBottom && !isLoad) {
                    isLoad = true;
                    initData();
                }
                playCurVideo(position);
            }
        });
    }

    /**
     * Returns early if pos is already playing or its item view is not laid out. Otherwise it
     * points the cover, icon, seek bar and label at this item, wires the seek and tap handlers,
     * records pos, moves the video view in and starts playback.
     */
    private void playCurVideo(int pos) {

        if (pos == curPlayPos) {
            return;
        }

        View itemView = viewPagerLayoutManager.findViewByPosition(pos);
        if (itemView == null) {
            return;
        }
        ViewGroup parentView = itemView.findViewById(R.id.rl_container);
        sdvVideoCover = parentView.findViewById(R.id.sdv_video_cover);
        ivPlayIcon = parentView.findViewById(R.id.iv_play_icon);


        sb_home_video_jdt = itemView.findViewById(R.id.sb_home_video_jdt);
        tv_home_video_shijian = itemView.findViewById(R.id.tv_home_video_shijian);
        // Tints the seek bar thumb and track white.
        sb_home_video_jdt.getThumb().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);

        sb_home_video_jdt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //触发操作，拖动
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Runs both for user drags and for the timer's setProgress calls; the player seeks
                // only when the drag ends.
                tdjindu = progress;
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setText(PubUtils.getTime(tdjindu) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
                }

            }

            //表示进度条刚开始拖动，开始拖动时候触发的操作
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // The timer is cancelled during a drag so its ticks do not overwrite the position
                // being dragged.
                if (timer != null) {
                    timer.cancel();
                }
                if (tv_home_video_shijian != null) {
                    tv_home_video_shijian.setVisibility(View.VISIBLE);
                }


            }

            //停止拖动时候
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the player seeks to the last dragged value, the timer restarts and
                // the label is hidden again.
                if (mVodPlayer != null) {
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


        // A tap on the item toggles pause and resume, showing the play icon only while paused and
        // keeping the timer in step.
        parentView.setOnClickListener(v -> {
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
        // Recorded before autoPlayVideo, which is handed this value to choose the URL.
        curPlayPos = pos;
        detachParentView(parentView);
        autoPlayVideo(curPlayPos, sdvVideoCover);
    }

    /**
     * Removes the shared video view from whichever item holds it and inserts it at index 0 of the
     * new container, so it is drawn beneath the cover and icon.
     */
    private void detachParentView(ViewGroup parentView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        parentView.addView(videoView, 0);
    }

    //更新图片，播放视频
    private void autoPlayVideo(int pos, ImageView sdvVideoCover) {

        // The URL comes from the item at pos, so pos must be a valid index into datas.
        bgVideoPath = datas.get(pos).getUnionPay_Merchant_ShortVideo().getResourceUrl();
        mVodPlayer.startPlay(bgVideoPath);
        // A new listener replaces the old one each time a video is started.
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {

                //进度条
                if (event == 2004) {
                    // If either visibility flag is false when event 2004 arrives, playback is
                    // paused at once and the timer stopped, so a hidden tab or screen does not
                    // keep playing a video it just loaded.
                    if (!isVisibleToUserInFragFu) {
                        mVodPlayer.pause();
                        if (timer != null) {
                            timer.cancel();
                        }
                        return;
                    }
                    if (!isVisibleToUserInFrag) {
                        mVodPlayer.pause();
                        if (timer != null) {
                            timer.cancel();
                        }
                        return;
                    }

                    // A local one-shot 200 ms timer, shadowing the field, hides the cover and play
                    // icon shortly after playback proceeds.
                    CountDownTimer timer = new CountDownTimer(200, 200) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            sdvVideoCover.setVisibility(View.GONE);
                            ivPlayIcon.setVisibility(View.GONE);
                        }
                    };
                    timer.start();
                    //获取总时间
                    sb_home_video_jdt.setMax((int) mVodPlayer.getDuration());
                    // The field is qualified because the local timer above shadows it.
                    if (HomeVideoFragment.this.timer != null) {
                        HomeVideoFragment.this.timer.start();
                    }
                } else if (event == 2006) {
                    //重新播放
                    mVodPlayer.startPlay(bgVideoPath);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });


    }

    /**
     * Starts item 0 if nothing has played since the last reset and the layout manager exists;
     * otherwise it resumes a paused player. The flag is set last, after either path.
     */
    public void videoPlay() {
        if (curPlayPos == -1 && viewPagerLayoutManager != null) {
            playCurVideo(0);
        } else {
            if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer != null) {
                    timer.start();
                }
            }
        }
        isVisibleToUserInFrag = true;
    }

    /**
     * Pauses a running player and its timer, and marks the tab hidden so that a video starting
     * later pauses itself on event 2004.
     */
    public void videoPause() {
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            if (timer != null) {
                timer.cancel();
            }
        }
        isVisibleToUserInFrag = false;
    }

    /**
     * Stores the screen-level flag; false pauses a running player, and true resumes a paused one
     * only once an item has been placed, which ivPlayIcon being non-null shows.
     */
    public void play(boolean isVisibleToUserInFragFus) {
        this.isVisibleToUserInFragFu = isVisibleToUserInFragFus;
        if (isVisibleToUserInFragFus == false) {
            if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                if (timer != null) {
                    timer.cancel();
                }

            }
        }
        if (isVisibleToUserInFragFus == true) {
            if (mVodPlayer != null && ivPlayIcon != null && !mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer != null) {
                    timer.start();
                }
            }
        }

    }

    /**
     * Same reset as a pull-to-refresh, but it switches the filter to the given city and clears the
     * coordinates before reloading page 1.
     */
    public void setCity(String city) {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (sdvVideoCover != null) {
            sdvVideoCover.setVisibility(View.VISIBLE);
        }
        isLoad = true;
        this.city = city;
        lonLat = "";
        PageIndex = 1;
        curPlayPos = -1;
        initData();
    }

    /**
     * Same reset as setCity, but it filters by the given coordinates and clears the city.
     */
    public void setLonLat(String lonLat) {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        datas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (sdvVideoCover != null) {
            sdvVideoCover.setVisibility(View.VISIBLE);
        }
        isLoad = true;
        this.city = "";
        this.lonLat = lonLat;
        PageIndex = 1;
        curPlayPos = -1;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if a video has been placed and both visibility flags are true.
        if (mVodPlayer != null && ivPlayIcon != null && !mVodPlayer.isPlaying() && isVisibleToUserInFrag && isVisibleToUserInFragFu) {
            mVodPlayer.resume();
            ivPlayIcon.setVisibility(View.GONE);
            if (timer != null) {
                timer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and stops the position timer.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same pause as onPause, for the stopped state.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes of pending list requests so their results do not touch the binding after the
        // view is gone.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and its view; the timer is cancelled only inside this branch.
        if (mVodPlayer != null && videoView != null) {
            mVodPlayer.stopPlay(true);
            videoView.onDestroy();
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
