/*
 * Shows a vertically paged feed of short videos for one search type and keyword, fetching ten
 * items per request and playing the clip on the current page with one shared player. Refresh,
 * setCity and setLonLat each reset the list, page counter and play position, then call initData.
 * Its first non-empty result builds the adapter, player and layout manager through init. The
 * layout manager's page callbacks drive playCurVideo, which moves the single video view into the
 * selected item and wires that item's seek bar and tap-to-pause; autoPlayVideo then starts the
 * stream. Two visibility flags, one set by videoPlay/videoPause and one by play, must both be true
 * for a started clip to keep playing, and a repeating timer refreshes the progress display while
 * playback runs.
 */
package com.solrilix.qqst.ui.fragment;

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
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentHomeSousuoBinding;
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

/**
 * Every method touches views through binding or the current item's views, so all of them expect
 * the main thread.
 */
public class HomeSousuoFragment extends BaseFragment {

    /**
     * Set in onCreateView; every access to the refresh layout, list and empty hint goes through
     * it.
     */
    private FragmentHomeSousuoBinding binding;
    /**
     * One video surface, created once in init and re-parented into whichever item is currently
     * playing.
     */
    private TXCloudVideoView videoView;
    /**
     * Null until the first non-empty load runs init, which is why most methods check it before
     * use.
     */
    private TXVodPlayer mVodPlayer;

    /**
     * Belongs to the item last bound by playCurVideo; it stays null until a page has been bound.
     */
    private ImageView ivPlayIcon;
    private HomeVideoAdapter adapter;
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Shared with the adapter, so each clear or addAll is followed by a notify on the adapter.
     */
    private final List<HomeVideoBean.DataBean> datas = new ArrayList<>();

    /**
     * The value -1 means nothing has been bound since the last reset; playCurVideo returns early
     * when asked for the position already held here.
     */
    private int curPlayPos = -1;
    private SimpleDraweeView sdvVideoCover;
    /**
     * Kept so event 2006 can restart the same clip.
     */
    private String bgVideoPath;
    /**
     * Set by videoPlay and videoPause; it gates error toasts, autoplay in onInitComplete and
     * whether a started clip may continue.
     */
    private boolean isVisibleToUserInFrag = false;
    /**
     * Visibility reported by the parent through play; starts true.
     */
    private boolean isVisibleToUserInFragFu = true;

    /**
     * True while a request is in flight, which stops onPageSelected from firing a second load for
     * the bottom page; it starts true because onCreateView's autoRefresh immediately issues a
     * request.
     */
    private boolean isLoad = true;
    private SeekBar sb_home_video_jdt;
    /**
     * Last progress reported by the seek bar, applied with seek when the drag ends.
     */
    private int tdjindu;
    /**
     * The seek bar and time label are those of the item last bound by playCurVideo.
     */
    private CountDownTimer timer;
    private TextView tv_home_video_shijian;

    private String type = "";
    private String queryContent = "";

    /**
     * Next page to request. It starts at 1 and advances only on a non-empty success, so a failed
     * or empty response asks for the same page again next time.
     */
    private int PageIndex = 1;
    /**
     * At most one of city and lonLat is non-empty after setCity or setLonLat, because each setter
     * blanks the other.
     */
    private String city = "";
    private String lonLat = "";
    /**
     * Holds the list requests so onDestroyView can cancel any still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Type and keyword go into the arguments bundle so they survive fragment recreation;
     * onCreateView reads them back.
     */
    public static HomeSousuoFragment newInstance(String type, String queryContent) {
        HomeSousuoFragment fragment = new HomeSousuoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("queryContent", queryContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeSousuoBinding.inflate(inflater, container, false);

        // Without arguments both stay empty strings and the request filters on nothing.
        type = getArguments() != null ? getArguments().getString("type") : "";
        queryContent = getArguments() != null ? getArguments().getString("queryContent") : "";

        // Only the "美食" tab starts marked visible, so only it toasts and autoplays on first load.
        // Other tabs wait for videoPlay.
        if (TextUtils.equals(type, "美食")){
            isVisibleToUserInFrag = true;
        }
        // Ticks every 500 ms; with a Long.MAX_VALUE duration onFinish is never reached in
        // practice, so the timer runs until cancelled. Each tick copies the player's current time
        // into the seek bar and label, truncated by the int cast, e.g. 12.7 becomes 12, in the
        // same units the 2004 handler uses for the bar's max.
        timer = new CountDownTimer( Long.MAX_VALUE, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                //更新进度条
                sb_home_video_jdt.setProgress((int) mVodPlayer.getCurrentPlaybackTime());
                tv_home_video_shijian.setText(PubUtils.getTime((int) mVodPlayer.getCurrentPlaybackTime()) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
            }

            @Override
            public void onFinish() {

            }
        };
        // initView must run before autoRefresh, because the refresh listener it installs is what
        // sends the first request.
        initView();
        binding.srlExploreFind.autoRefresh();
        return binding.getRoot();
    }

    private void initView() {
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader( getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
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
                PageIndex = 1;
                // Resetting to -1 ensures playCurVideo(0) is not skipped for the new first item.
                curPlayPos = -1;
                initData();
            }
        });
    }

    /**
     * Builds the query from the current type, keyword, city or location and PageIndex, ten items
     * per page, with the current time in TimeSpan.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("VideoArea", city);  //市级
        map.put("VideoType", type);
        map.put("VideoTitle", queryContent); //关键字
        map.put("FilterVideoID", "");  //要过滤的视频ID
        map.put("Location", lonLat);
        map.put("DeviceType", "app");
        map.put("PageIndex", String.valueOf(PageIndex));
        map.put("PageCount", "10");
        map.put("TimeSpan", System.currentTimeMillis() + "");
        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // below may touch views directly.
        disposables.add(DataManager.getUnionpayVideoList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<HomeVideoBean>() {
                    @Override
                    public void onNext( HomeVideoBean bean) {
                        // The spinner is stopped and isLoad cleared before the status check, so
                        // any reply, good or bad, allows the next bottom-of-list load.
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (bean.getStatus() == 200) {
                            // The first non-empty page creates the adapter through init; later
                            // pages only notify the existing one.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                PageIndex++;
                                datas.addAll(bean.getData());
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    init();
                                }
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            }else {
                                // An empty page after the first marks the end of the list; the
                                // hint stays hidden so loaded items remain in view. Example: page
                                // 3 comes back empty, PageIndex stays 3 and nothing changes on
                                // screen.
                                if (PageIndex == 1) {
                                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (isVisibleToUserInFrag){
                                ToastUtil.setMsg(getContext(), bean.getMessage());
                            }
                            // A non-200 status shows the empty hint even when earlier pages are
                            // already listed.
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError( Throwable t) {
                        binding.srlExploreFind.finishRefresh();
                        isLoad = false;
                        if (isVisibleToUserInFrag){
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Runs once, since the adapter is non-null afterwards; it creates the adapter, the player
     * bound to its video view, and the paging layout manager with its callbacks.
     */
    private void init() {
        adapter = new HomeVideoAdapter(getActivity(), datas, new HomeVideoAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(String id) {
                Intent intent = new Intent(QQSTApplication.app.getApplicationContext(), HomeDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }

            @Override
            public void onGoodsGuanzhu(int pos) {
                // Each logged-in action below treats an empty stored user id as logged out and
                // opens the login screen instead.
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }else {
                    adapter.hideTianjia();
                }
            }

            @Override
            public void onHomeDZ(int pos) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }else {
                    // The flag toggles between "0" and "1", and any value other than "0" becomes
                    // "0".
                    datas.get(pos).setIsLiked(TextUtils.equals(datas.get(pos).getIsLiked(),"0") ? "1" : "0");
                    adapter.showDZ(datas.get(pos).getIsLiked());
                }
            }

            @Override
            public void onHomePL() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }else {
                    HomePinglunDialog dialog = new HomePinglunDialog(getActivity() );
                    dialog.show();
                }
            }

            @Override
            public void onHomeFX() {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }else {
                    HomeShareDialog homeShareDialog = new HomeShareDialog(getActivity(), new HomeShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Positions 1 and 2 pick the share platform; any other position does
                            // nothing.
                            if (position == 1){
                                OnekeyShare oks = new OnekeyShare();
                                //指定分享的平台
                                oks.setPlatform(Wechat.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                // The logo drawable is cast to BitmapDrawable so its bitmap can be
                                // passed as the share image.
                                Bitmap bitmap=((BitmapDrawable) getContext().getDrawable(R.drawable.logo)).getBitmap();
                                oks.setImageData(bitmap);
                                oks.setUrl("https://app.mi.com/details?id=com.example.jiuguodian&ref=search");
                                oks.setDisappearShareToast(true);
                                oks.show(MobSDK.getContext());
                            }else if (position == 2){
                                OnekeyShare oks = new OnekeyShare();
                                //指定分享的平台
                                oks.setPlatform(WechatMoments.NAME);
                                oks.setTitle("全球实探");
                                oks.setText("全球实探APP，是以中外实体店为主的探店及场景类跨境电商平台");
                                Bitmap bitmap=((BitmapDrawable) getContext().getDrawable(R.drawable.logo)).getBitmap();
                                oks.setImageData(bitmap);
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
            public void onHomeCZ( int pos) {
                if (TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                }else {
                    // Without a stored protect id the user is sent to set a password first, with
                    // type 1; otherwise straight to recharge.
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
        // One player bound to one view; playCurVideo later moves that view between items rather
        // than creating new ones.
        mVodPlayer.setPlayerView(videoView);

        viewPagerLayoutManager = new ViewPagerLayoutManager(getActivity());
        binding.rvHomeMale.setLayoutManager(viewPagerLayoutManager);
        binding.rvHomeMale.scrollToPosition(0);

        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Only a fragment already marked visible starts page 0 when the layout first
                // completes; others wait for videoPlay.
                if (isVisibleToUserInFrag){
                    playCurVideo(0);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The cover returns only when the page being released is the one that was playing.
                if (sdvVideoCover != null && position == curPlayPos) {
                    sdvVideoCover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Setting isLoad before initData blocks repeat loads while the same bottom page is
                // selected again.
                if (isBottom && !isLoad) {
                    isLoad = true;
                    initData();
                }
                playCurVideo(position);
            }
        });
    }

    /**
     * The parameter shadows the field. Nothing changes when the position is already playing or its
     * item is not laid out yet, and the field is updated only after binding succeeds, so a later
     * call can retry.
     */
    private void playCurVideo(final int curPlayPos) {
        if (curPlayPos == this.curPlayPos) {
            return;
        }

        View itemView = viewPagerLayoutManager.findViewByPosition( curPlayPos);
        if (itemView == null) {
            return;
        }

        ViewGroup rl_container = itemView.findViewById(R.id.rl_container);
        sdvVideoCover = rl_container.findViewById(R.id.sdv_video_cover);
        ivPlayIcon = rl_container.findViewById(R.id.iv_play_icon);
        // The seek bar and time label are rebound on each call, so the timer always writes to the
        // current item.
        sb_home_video_jdt= itemView.findViewById(R.id.sb_home_video_jdt);
        tv_home_video_shijian= itemView.findViewById(R.id.tv_home_video_shijian);
        //设置SeekBar滑块和滑道颜色
        sb_home_video_jdt.getThumb().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.getProgressDrawable().setColorFilter(getResources().getColor(R.color.color_FFFFFF), PorterDuff.Mode.SRC_ATOP);
        sb_home_video_jdt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so the timer's own setProgress calls also update
                // tdjindu and the label.
                tdjindu = progress;
                if (tv_home_video_shijian!=null){
                    tv_home_video_shijian.setText(PubUtils.getTime(tdjindu) + " / " + PubUtils.getTime((int) mVodPlayer.getDuration()));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancelling ticks while dragging keeps them from moving the thumb under the
                // finger; the label shows only during the drag.
                if (timer!=null){
                    timer.cancel();
                }
                if (tv_home_video_shijian!=null){
                    tv_home_video_shijian.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVodPlayer!=null) {
                    mVodPlayer.seek(tdjindu);
                }
                if (timer!=null){
                    timer.start();
                }
                if (tv_home_video_shijian!=null){
                    tv_home_video_shijian.setVisibility(View.GONE);
                }
            }
        });

        // A tap toggles pause and resume, keeping the play icon and timer in step with the player.
        rl_container.setOnClickListener(v -> {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.pause();
                ivPlayIcon.setVisibility(View.VISIBLE);
                if (timer!=null){
                    timer.cancel();
                }
            } else {
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer!=null){
                    timer.start();
                }
            }
        });

        // The field is set before autoPlayVideo so it can index datas with this.curPlayPos.
        this.curPlayPos = curPlayPos;
        detachParentView(rl_container);
        autoPlayVideo(this.curPlayPos, sdvVideoCover);
    }

    /**
     * A view can have only one parent, so videoView is removed from the previous item before being
     * added. Index 0 places it beneath the item's cover and controls.
     */
    private void detachParentView(ViewGroup rl_container) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent != null) {
            parent.removeView(videoView);
        }
        rl_container.addView(videoView, 0);
    }

    /**
     * Each call replaces the player's listener, so only the latest clip's cover and views are
     * updated by events.
     */
    private void autoPlayVideo( final int position, ImageView sdvVideoCover) {
        bgVideoPath = datas.get(position).getUnionPay_Merchant_ShortVideo().getResourceUrl();
        mVodPlayer.startPlay(bgVideoPath);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // On event 2004 the parent flag is checked first, then the fragment's own; if
                // either is false the clip is paused at once, so a clip started while hidden does
                // not keep playing.
                if (event == 2004) {
                    if (!isVisibleToUserInFragFu){
                        mVodPlayer.pause();
                        if (timer!=null){
                            timer.cancel();
                        }
                        return;
                    }
                    if (!isVisibleToUserInFrag){
                        mVodPlayer.pause();
                        if (timer!=null){
                            timer.cancel();
                        }
                        return;
                    }
                    // A one-shot 200 ms timer delays hiding the cover and play icon.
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
                    // The bar's max is taken from the duration at this event, in the units the
                    // tick handler uses for progress.
                    sb_home_video_jdt.setMax((int) mVodPlayer.getDuration());
                    if (timer!=null){
                        timer.start();
                    }
                }else if (event == 2006){
                    //视频播放已经结束
                    mVodPlayer.startPlay(bgVideoPath);//播放地址
                }
            }

            @Override
            public void onNetStatus( TXVodPlayer player,  Bundle status) {
            }
        });
    }

    /**
     * Called when the fragment should play. If nothing has been bound yet and the list exists,
     * page 0 starts; otherwise a paused clip resumes.
     */
    public void videoPlay(){
        if (curPlayPos == -1 && viewPagerLayoutManager != null){
            playCurVideo(0);
        }else {
            if (mVodPlayer != null && !mVodPlayer.isPlaying()){
                mVodPlayer.resume();
                ivPlayIcon.setVisibility(View.GONE);
                if (timer!=null){
                    timer.start();
                }
            }
        }
        // A clip started above sends its 2004 event later, through the main looper, so that check
        // already sees this flag set.
        isVisibleToUserInFrag = true;
    }

    /**
     * Pauses and clears the fragment's own visibility flag, so a clip started afterwards pauses at
     * event 2004.
     */
    public void videoPause(){
        if (mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.pause();
            if (timer!=null){
                timer.cancel();
            }
        }
        isVisibleToUserInFrag = false;
    }

    /**
     * Stores the parent's visibility; resuming needs ivPlayIcon, which exists only after a page
     * was bound.
     */
    public void play(boolean isVisible){
        isVisibleToUserInFragFu = isVisible;
        if (!isVisible && mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.pause();
            if (timer!=null){
                timer.cancel();
            }
        }
        if (isVisible && mVodPlayer != null && ivPlayIcon != null && !mVodPlayer.isPlaying()){
            mVodPlayer.resume();
            ivPlayIcon.setVisibility(View.GONE);
            if (timer!=null){
                timer.start();
            }
        }
    }

    /**
     * Performs the same reset as pull-to-refresh, then filters by city and clears the location.
     * Example: setCity("A") sends VideoArea "A" and Location "".
     */
    public void setCity( final String city) {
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
        this.lonLat = "";
        PageIndex = 1;
        curPlayPos = -1;
        initData();
    }

    /**
     * The mirror of setCity: it filters by location and clears the city.
     */
    public void setLonLat ( final String lonLat) {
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
        // Resumes only when a page is bound and both visibility flags are true, so a hidden tab
        // stays paused after returning.
        if (mVodPlayer != null && ivPlayIcon != null && !mVodPlayer.isPlaying() && isVisibleToUserInFrag && isVisibleToUserInFragFu){
            mVodPlayer.resume();
            ivPlayIcon.setVisibility(View.GONE);
            if (timer!=null){
                timer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop both pause; the isPlaying check makes the second call a no-op.
        if (mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.pause();
            if (timer!=null){
                timer.cancel();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.pause();
            if (timer!=null){
                timer.cancel();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels pending requests so no callback reaches binding after the view is gone,
        // while the container stays usable if the view is recreated.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and view are released together, and only when both were created by init.
        if (mVodPlayer != null && videoView != null) {
            mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
            videoView.onDestroy();
            if (timer!=null){
                timer.cancel();
            }
        }
    }
}
