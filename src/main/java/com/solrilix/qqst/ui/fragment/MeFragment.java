/*
 * Builds the user's personal page. On each resume it either fetches the profile for the stored
 * user id and fills the header, or resets the header to a logged-out state. Every click handler
 * except customer service first reads the stored user id and sends anyone without one to the login
 * screen. The payment-code, wallet and scan rows also need a stored protect id, or they open the
 * password-binding screen with type 1. A scan goes through a camera permission check, the capture
 * activity and onActivityResult, which routes 64-character codes to queue-ticket verification and
 * all other codes to a payment lookup.
 */
package com.solrilix.qqst.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.emtity.UserInfoBean;
import com.solrilix.qqst.ui.activity.MeEditingMaterialsActivity;
import com.solrilix.qqst.ui.activity.MeOneDianfeiActivity;
import com.solrilix.qqst.ui.activity.MeOneHuafeiActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyFKActivity;
import com.solrilix.qqst.ui.activity.MeOneMoneyTXBindingPasswordActivity;
import com.solrilix.qqst.ui.activity.MeOneOrderAllActivity;
import com.solrilix.qqst.ui.activity.MeOnePaiduiActivity;
import com.solrilix.qqst.ui.activity.MeOneShoucangActivity;
import com.solrilix.qqst.ui.activity.MeSetActivity;
import com.solrilix.qqst.ui.activity.UserErweimaActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.dialog.MeOneSaoyisaoDialog;
import com.solrilix.qqst.ui.dialog.MeOneServicePhoneDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Fragment whose view fields are all set once in findId. Every listener and network callback
 * writes to these fields, so findId must run before initListener, initStatus or any click wiring.
 */
public class MeFragment extends BaseFragment {

    private ImageView iv_title_return,iv_uc_head_bg;
    private SimpleDraweeView sdv_me_user_img,sdv_me_titime_img;
    private TextView tv_me_user_name,tv_me_user_id,tv_me_titime_name,tv_me_user_xz,tv_me_bjzlwsgrjj;
    private RelativeLayout rl_layout_uc_head_bjzl,rl_layout_uc_head_sz;
    private TextView tv_layout_uc_head_attention,tv_layout_uc_head_fens,tv_layout_uc_head_collection;
    /**
     * Menu rows; each gets its own click listener in onCreateView.
     */
    private LinearLayout ll_me_personal_order_all,ll_me_personal_order_dfk,ll_me_personal_order_dsy,ll_me_personal_order_tk,ll_me_personal_paidui,ll_me_personal_fukuanma,ll_me_personal_money,ll_me_personal_shoucang,ll_me_personal_huafei,ll_me_personal_dianfei,ll_me_personal_saoma,ll_me_personal_kefu;

    private AppBarLayout mAppBarLayout;
    private ViewGroup titleContainer;
    private ViewGroup titleCenterLayout;
    private Toolbar mToolBar;

    /**
     * Last state passed to groupChange: 0 moving, 1 fully expanded, 2 fully collapsed. It starts
     * at 1, the state an untouched app bar is in.
     */
    private int lastState = 1;
    private int isLoad = -1;
    /**
     * Handle for the newest profile request started in onResume. Each resume overwrites it, and
     * onDestroyView cancels whichever one it holds.
     */
    private Subscription subscription;
    /**
     * Collects the two scan-result requests; onDestroy clears it, which disposes them so their
     * callbacks stop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_me, container, false);
        // Order matters: initListener and initStatus dereference fields that findId fills, so they
        // would fail with a null pointer if run first.
        findId(inflate);
        initListener();
        initStatus();

        // An empty stored user id means logged out, so the user goes to login. Otherwise the
        // avatar URL cached in preferences opens full screen at index 0, and a tap or a drag
        // closes it.
        sdv_me_user_img.setOnClickListener(v -> {
            // 头像  点击放大查看
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                ImagePreview
                        .getInstance()
                        .setContext(getActivity())
                        .setIndex(0)
                        .setImage(SPAccess.getSPString(Constant.user_head_portrait))
                        .setEnableClickClose(true)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .start();
            }
        });

        // Edit-profile and settings use the same login gate and otherwise open their screens
        // directly.
        rl_layout_uc_head_bjzl.setOnClickListener(v -> {
            // 编辑个人资料
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MeEditingMaterialsActivity.class));
            }
        });
        rl_layout_uc_head_sz.setOnClickListener(v -> {
            // 设置按钮
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MeSetActivity.class));
            }
        });
        // All four order rows open the same order-list activity and differ only in the mode extra:
        // 0 all, 1 awaiting payment, 2 awaiting use, 4 refund. No row here sends mode 3.
        ll_me_personal_order_all.setOnClickListener(v -> {
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // 全部订单
                Intent intent = new Intent(getContext(), MeOneOrderAllActivity.class);
                intent.putExtra("mode", 0);
                startActivity(intent);
            }
        });
        ll_me_personal_order_dfk.setOnClickListener(v -> {
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // 待付款
                Intent intent = new Intent(getContext(), MeOneOrderAllActivity.class);
                intent.putExtra("mode", 1);
                startActivity(intent);
            }
        });
        ll_me_personal_order_dsy.setOnClickListener(v -> {
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // 待使用
                Intent intent = new Intent(getContext(), MeOneOrderAllActivity.class);
                intent.putExtra("mode", 2);
                startActivity(intent);
            }
        });
        ll_me_personal_order_tk.setOnClickListener(v -> {
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // 退款
                Intent intent = new Intent(getContext(), MeOneOrderAllActivity.class);
                intent.putExtra("mode", 4);
                startActivity(intent);
            }
        });
        ll_me_personal_paidui.setOnClickListener(v -> {
            // 排队中
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), MeOnePaiduiActivity.class));
            }
        });
        // Payment code, wallet and scan share a two-level gate: first the login check, then a
        // stored protect id. With no protect id they open the password-binding screen with type 1
        // instead of their target.
        ll_me_personal_fukuanma.setOnClickListener(v -> {
            // 付款码
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                if(TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id),"")) {
                    Intent intent = new Intent(getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), UserErweimaActivity.class));
                }
            }
        });
        ll_me_personal_money.setOnClickListener(v -> {
            // 钱包
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // Same protect-id gate as the payment code; only the target differs, here the
                // wallet screen.
                if(TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id),"")) {
                    Intent intent = new Intent(getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), MeOneMoneyActivity.class));
                }
            }
        });
        ll_me_personal_shoucang.setOnClickListener(v -> {
            // 收藏
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MeOneShoucangActivity.class));
            }
        });
        ll_me_personal_huafei.setOnClickListener(v -> {
            // 话费充值
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), MeOneHuafeiActivity.class));
            }
        });
        ll_me_personal_dianfei.setOnClickListener(v -> {
            // 电费充值
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), MeOneDianfeiActivity.class));
            }
        });
        ll_me_personal_saoma.setOnClickListener(v -> {
            // 扫一扫
            if(TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            } else {
                // Only when both gates pass does the scan start, and initLimits may still stop it
                // for the camera permission.
                if(TextUtils.equals(SPAccess.getSPString(Constant.user_protect_id),"")) {
                    Intent intent = new Intent(getContext(), MeOneMoneyTXBindingPasswordActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    // 扫一扫
                    initLimits();
                }
            }
        });
        // Customer service is the one row without a login check; it opens the service-phone dialog
        // directly.
        ll_me_personal_kefu.setOnClickListener(v -> {
            // 客服
            new MeOneServicePhoneDialog(getContext(), phone -> {
            }).show();
        });

        return inflate;
    }

    /**
     * Looks up every view by id in the inflated layout. An id missing from the layout leaves a
     * null field, which later listeners would dereference.
     */
    private void findId(View inflate){

        iv_title_return = inflate.findViewById(R.id.iv_title_return);
        mAppBarLayout = inflate.findViewById(R.id.abl_me_appbar);
        mToolBar = inflate.findViewById(R.id.toolbar);
        titleContainer = inflate.findViewById(R.id.title_layout);
        titleCenterLayout = inflate.findViewById(R.id.title_center_layout);

        iv_uc_head_bg = inflate.findViewById(R.id.iv_uc_head_bg);
        sdv_me_user_img = inflate.findViewById(R.id.sdv_me_user_img);
        tv_me_user_name = inflate.findViewById(R.id.tv_me_user_name);

        sdv_me_titime_img = inflate.findViewById(R.id.sdv_me_titime_img);
        tv_me_titime_name = inflate.findViewById(R.id.tv_me_titime_name);

        tv_me_user_id = inflate.findViewById(R.id.tv_me_user_id);
        tv_me_user_xz = inflate.findViewById(R.id.tv_me_user_xz);

        tv_me_bjzlwsgrjj = inflate.findViewById(R.id.tv_me_bjzlwsgrjj);

        tv_layout_uc_head_attention = inflate.findViewById(R.id.tv_layout_uc_head_attention);
        tv_layout_uc_head_fens = inflate.findViewById(R.id.tv_layout_uc_head_fens);
        tv_layout_uc_head_collection = inflate.findViewById(R.id.tv_layout_uc_head_collection);

        rl_layout_uc_head_bjzl = inflate.findViewById(R.id.rl_layout_uc_head_bjzl);
        rl_layout_uc_head_sz = inflate.findViewById(R.id.rl_layout_uc_head_sz);

        ll_me_personal_order_all = inflate.findViewById(R.id.ll_me_personal_order_all);
        ll_me_personal_order_dfk = inflate.findViewById(R.id.ll_me_personal_order_dfk);
        ll_me_personal_order_dsy = inflate.findViewById(R.id.ll_me_personal_order_dsy);
        ll_me_personal_order_tk = inflate.findViewById(R.id.ll_me_personal_order_tk);

        ll_me_personal_paidui = inflate.findViewById(R.id.ll_me_personal_paidui);
        ll_me_personal_fukuanma = inflate.findViewById(R.id.ll_me_personal_fukuanma);
        ll_me_personal_money = inflate.findViewById(R.id.ll_me_personal_money);
        ll_me_personal_shoucang = inflate.findViewById(R.id.ll_me_personal_shoucang);
        ll_me_personal_huafei = inflate.findViewById(R.id.ll_me_personal_huafei);
        ll_me_personal_dianfei = inflate.findViewById(R.id.ll_me_personal_dianfei);
        ll_me_personal_saoma = inflate.findViewById(R.id.ll_me_personal_saoma);
        ll_me_personal_kefu = inflate.findViewById(R.id.ll_me_personal_kefu);

        // The back arrow in the title bar is hidden on this page.
        iv_title_return.setVisibility(View.GONE);
    }

    private void initListener() {
        // verticalOffset is 0 when the bar is fully expanded and minus the total scroll range when
        // it is fully collapsed, so percent runs from 0 to 1. For example, offset −150 with range
        // 300 gives 0.5, so title alpha is 0.5 and the status-bar alpha is (int)(255*0.5) = 127.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 设置标题栏透明度
                float percent = Float.valueOf(Math.abs( verticalOffset ))/Float.valueOf(appBarLayout.getTotalScrollRange());

                if(titleCenterLayout != null){
                    titleCenterLayout.setAlpha( percent );
                    StatusBarUtil.setTranslucentForImageView( getActivity(),(int)( 255*percent ),null );

                    // Exactly 0 and exactly 1.0 are the two resting states and report full alpha
                    // with state 1 or 2. Any value in between reports state 0 with the real
                    // fraction.
                    if(percent == 0){
                        groupChange(1.0f , 1);
                    } else if(percent == 1.0f){
                        groupChange(1.0f , 2);
                    } else {
                        groupChange(percent , 0);
                    }
                }
            }
        });
    }

    /**
     * On KitKat and above the status bar is made transparent over the header image. The title
     * container and toolbar are then pushed down by the status-bar height so they sit below it.
     * Below KitKat the layout is left unchanged.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(getActivity(),null );
            int statusHeight = this.getStatusBarHeight( getContext() );
            // These casts throw ClassCastException unless both views are direct children of a
            // CollapsingToolbarLayout.
            CollapsingToolbarLayout.LayoutParams lp1 = (CollapsingToolbarLayout.LayoutParams) titleContainer.getLayoutParams();
            lp1.topMargin = statusHeight;
            titleContainer.setLayoutParams( lp1 );

            CollapsingToolbarLayout.LayoutParams lp2 = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
            lp2.topMargin = statusHeight;
            mToolBar.setLayoutParams( lp2 );
        }
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. If getIdentifier returns 0
     * because the name is not found, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private int getStatusBarHeight(Context context){
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * AppBarLayout 状态 分组变化
     * @param percent 移动百分比
     * @param animationType 0 正在移动 1 完全展开 2 完全折叠
     */
    public void groupChange(float percent, int animationType) {
        // Only the state is kept; percent is not stored.
        lastState = animationType;
    }

    /**
     * From Android 6.0 the camera permission must be granted at runtime. If it already is, the
     * capture activity starts at once with request code MY_ONE_MONEY_ERWEIMA, and onActivityResult
     * handles what it returns.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initLimits() {
        // 当android版本大于等于6.0时
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Only CAMERA is checked, but both permissions are requested together. The result
            // handler reads the first grant, which belongs to CAMERA because it comes first in
            // this array.
            String[] permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE };
            // 判断相机权限状态
            if (ContextCompat.checkSelfPermission(getContext(),permissions[0] ) != PackageManager.PERMISSION_GRANTED) {
                // Request code 123 has to match the check in onRequestPermissionsResult, or the
                // grant is never acted on.
                requestPermissions(permissions, 123);
            } else {
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), Constant.MY_ONE_MONEY_ERWEIMA);
            }
        } else {
            // Below 6.0 the camera is granted at install.
            startActivityForResult(new Intent(getContext(), CaptureActivity.class), Constant.MY_ONE_MONEY_ERWEIMA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scanner starts only when the first result, CAMERA, is granted. On denial or an empty
        // result no scanner opens.
        if(requestCode == 123) {
            //权限申请通过
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), Constant.MY_ONE_MONEY_ERWEIMA);
            } else if (permissions.length > 0) {
                shouldShowRequestPermissionRationale(permissions[0]);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data is skipped, which covers a scan that returns no intent.
        if (requestCode == Constant.MY_ONE_MONEY_ERWEIMA && data != null) {
            // 处理扫描结果
            String content = data.getStringExtra("codedContent");
            // Length alone picks the path. A code of exactly 64 characters is treated as a queue
            // code and confirmed in a dialog first; a code of any other length goes straight to
            // the payment lookup.
            if(content.length() == 64){
                // 扫描 排队码
                new MeOneSaoyisaoDialog(getContext(), new MeOneSaoyisaoDialog.OnItemClickListener(){
                    @Override
                    public void onClick(int which) {
                        // Only choice 1 sends the verification request; any other choice does
                        // nothing here.
                        switch(which){
                            case 1:
                                // 扫描 排队 二维码
                                getVerifyQQSTQueueTicketCode(content);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
            } else {
                // 扫描 付款 二维码
                getScanQrcodePay(content);
            }
        }
    }


    /**
     * Sends the scanned queue code with the stored user id on an io thread and handles the reply
     * on the main thread. A status of "200" opens the queue activity with the returned count; any
     * other status shows the server's message.
     */
    private void getVerifyQQSTQueueTicketCode(String content) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("uid",SPAccess.getSPString(Constant.user_id));
        hashMap.put("queueCode",content);
        // message and timeSpan are sent as empty strings.
        hashMap.put("message","");
        hashMap.put("timeSpan","");
        // The subscriber is added to disposables so onDestroy can stop it if the reply arrives
        // late.
        disposables.add(DataManager.getVerifyQQSTQueueTicketCode("123","123",SPAccess.getSPString(Constant.user_id),"1.0",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once, and an OkHttp body can be
                            // read only once.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // getString coerces non-string values, so a numeric 200 in the JSON
                            // also matches "200".
                            if(jsonObject.getString("status").equals("200")){
                                JSONObject object1 = jsonObject.getJSONObject("data");
                                String count = object1.getString("count");

                                Intent intent = new Intent(getContext(), MeOnePaiduiActivity.class);
                                intent.putExtra("count", count);
                                startActivity(intent);
                            } else {
                                ToastUtil.setMsg(getContext(), jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // A body that fails to parse, or lacks status, data, count or message,
                            // lands here. It is logged and shows the busy message, with no navigation.
                            e.printStackTrace();
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport failures show the same busy message as a reply that fails to
                        // parse.
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Looks up a scanned payment code. On status "200" it opens the payment activity with the
     * merchant id, logo URL and merchant name taken from data.
     */
    private void getScanQrcodePay(String content) {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("scanID",content);
        hashMap.put("timeSpan","");
        // Same threading as the queue request: the network call runs on io, and the callbacks that
        // touch views run on the main thread.
        disposables.add(DataManager.getScanQrcodePay("123","123",SPAccess.getSPString(Constant.user_id),"1.0",hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if(jsonObject.getString("status").equals("200")){
                                JSONObject object1 = jsonObject.getJSONObject("data");
                                // All three merchant fields are required. If any is missing,
                                // getString throws, and the catch below opens nothing and shows
                                // the busy message.
                                String merchantID = object1.getString("merchantID");
                                String logoUrl = object1.getString("logoUrl");
                                String merchantName = object1.getString("merchantName");

                                Intent intent = new Intent(getContext(), MeOneMoneyFKActivity.class);
                                intent.putExtra("merchantID",merchantID);
                                intent.putExtra("logoUrl",logoUrl);
                                intent.putExtra("merchantName",merchantName);
                                startActivity(intent);
                            } else {
                                // A non-200 status shows the server's message as given and opens
                                // nothing.
                                ToastUtil.setMsg(getContext(), jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Parse failures are logged and then shown with the same busy message
                            // as onError.
                            e.printStackTrace();
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Runs on every return to the page, so profile changes saved elsewhere show when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A non-empty stored user id counts as logged in; an empty one takes the reset branch
        // below.
        if(!TextUtils.equals(SPAccess.getSPString(Constant.user_id),"")){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("queryUid",SPAccess.getSPString(Constant.user_id));
            hashMap.put("api-version","1.0");
            // Subscribed with a plain Subscriber rather than through disposables. Its Subscription
            // is kept in the field so onDestroyView can cancel it.
            DataManager.getUserByUID("123","123",hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserInfoBean>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            subscription = s;
                            // Long.MAX_VALUE asks for every item at once, with no backpressure
                            // limit.
                            s.request(Long.MAX_VALUE);
                        }
                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            // Here the status is an int compared with 200, unlike the string
                            // compare in the scan replies.
                            if(userInfoBean.getStatus() == 200) {
                                if(userInfoBean.getData()!=null) {
                                    // Caches phone, nickname and avatar in preferences; the avatar
                                    // preview in onCreateView reads the avatar from there.
                                    SPAccess.setSPString(Constant.user_phone, userInfoBean.getData().getPhoneNumber());
                                    SPAccess.setSPString(Constant.user_nick_name, userInfoBean.getData().getNickName());
                                    SPAccess.setSPString(Constant.user_head_portrait, userInfoBean.getData().getAvatar());
                                    // The background changes only when a non-empty URL arrives;
                                    // otherwise the image already shown stays.
                                    if(userInfoBean.getData().getBackImageUrl()!=null&&!userInfoBean.getData().getBackImageUrl().equals("")) {
                                        Glide.with(getContext())
                                                .load(userInfoBean.getData().getBackImageUrl())
                                                .apply(new RequestOptions().centerCrop())
                                                .into(iv_uc_head_bg);
                                    }

                                    sdv_me_user_img.setImageURI(userInfoBean.getData().getAvatar());
                                    tv_me_user_name.setText(userInfoBean.getData().getNickName());

                                    sdv_me_titime_img.setImageURI(userInfoBean.getData().getAvatar());
                                    tv_me_titime_name.setText(userInfoBean.getData().getNickName());

                                    tv_me_user_id.setVisibility(View.VISIBLE);
                                    tv_me_user_id.setText("ID:"+userInfoBean.getData().getUid());

                                    tv_me_user_xz.setVisibility(View.VISIBLE);
                                    // Gender 0 shows only the area and hides the line when the
                                    // area is empty. Gender 2 prefixes 女 (female), and every other
                                    // value prefixes 男 (male). For example, gender 2 with area "X"
                                    // shows "女  X", with two spaces between.
                                    if(userInfoBean.getData().getGender() == 0){
                                        if(userInfoBean.getData().getArea().length()>0){
                                            tv_me_user_xz.setText(userInfoBean.getData().getArea());
                                        } else {
                                            tv_me_user_xz.setVisibility(View.GONE);
                                            tv_me_user_xz.setText("");
                                        }
                                    } else if(userInfoBean.getData().getGender() == 2){
                                        if(userInfoBean.getData().getArea().length()>0){
                                            tv_me_user_xz.setText("女  "+userInfoBean.getData().getArea());
                                        } else {
                                            tv_me_user_xz.setText("女");
                                        }
                                    } else {
                                        if(userInfoBean.getData().getArea().length()>0){
                                            tv_me_user_xz.setText("男  "+userInfoBean.getData().getArea());
                                        } else {
                                            tv_me_user_xz.setText("男");
                                        }
                                    }

                                    // An empty signature is replaced by a prompt to edit the
                                    // profile.
                                    if(!userInfoBean.getData().getSignature().equals("")){
                                        tv_me_bjzlwsgrjj.setText(userInfoBean.getData().getSignature());
                                    } else {
                                        tv_me_bjzlwsgrjj.setText("去编辑资料完善个人简介吧");
                                    }

                                    // Prefixing "" turns each count into a string, so
                                    // setText(CharSequence) runs rather than setText(int), which
                                    // would look up a resource id.
                                    tv_layout_uc_head_attention.setText(""+userInfoBean.getData().getAttentionCounts());
                                    tv_layout_uc_head_fens.setText(""+userInfoBean.getData().getFans());
                                    tv_layout_uc_head_collection.setText(""+userInfoBean.getData().getCollectionCounts());
                                }
                            } else {
                                // A non-200 status shows the server's message and leaves the
                                // header as it was.
                                ToastUtil.setMsg(getContext(), userInfoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Logged out: every header field goes back to placeholders. That means the default
            // background, empty avatars, a log-in prompt as the name, hidden id and area lines,
            // and zero counts, so nothing from an earlier account stays visible.
            Glide.with(getContext())
                    .load(getResources().getDrawable(R.drawable.me_user_info_bg))
                    .apply(new RequestOptions().centerCrop())
                    .into(iv_uc_head_bg);
            sdv_me_user_img.setImageURI("");
            tv_me_user_name.setText("请登录");
            sdv_me_titime_img.setImageURI("");
            tv_me_titime_name.setText("请登录");
            tv_me_user_id.setVisibility(View.GONE);
            tv_me_user_id.setText("ID:");
            tv_me_user_xz.setVisibility(View.GONE);
            tv_me_user_xz.setText("");
            tv_me_bjzlwsgrjj.setText("空空的什么都没有哦～");
            tv_layout_uc_head_attention.setText("0");
            tv_layout_uc_head_fens.setText("0");
            tv_layout_uc_head_collection.setText("0");
        }
    }

    /**
     * 若父页面被隐藏然后显示修改沉浸式
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only becoming visible re-applies the transparent status bar; hiding leaves the bar as it
        // is.
        if (!hidden) {
            StatusBarUtil.setTransparentForImageView(getActivity(), null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the profile request so its callback stops before the views it writes to are
        // gone.
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scan requests last until the fragment itself is destroyed, not just its view.
        disposables.clear();
    }
}
