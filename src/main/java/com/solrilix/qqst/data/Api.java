package com.solrilix.qqst.data;

import com.solrilix.qqst.emtity.ExploreFindBean;
import com.solrilix.qqst.emtity.ExploreFindDetailsBean;
import com.solrilix.qqst.emtity.ExploreFindVideoBean;
import com.solrilix.qqst.emtity.ExploreFollowBean;
import com.solrilix.qqst.emtity.ExploreRegionBean;
import com.solrilix.qqst.emtity.FindReleaseShopBean;
import com.solrilix.qqst.emtity.HomeDetailsBean;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;
import com.solrilix.qqst.emtity.HomeRecommendTypeBean;
import com.solrilix.qqst.emtity.HomeVideoBean;
import com.solrilix.qqst.emtity.MeOneMoneyBean;
import com.solrilix.qqst.emtity.MeOneMoneyFKRecordBean;
import com.solrilix.qqst.emtity.MeOneMoneyTXBean;
import com.solrilix.qqst.emtity.MeOneOrderAllBean;
import com.solrilix.qqst.emtity.MeOneShoucangBean;
import com.solrilix.qqst.emtity.MyOnePaiduiMyHaoBean;
import com.solrilix.qqst.emtity.MyOnePaiduiMyQuanBean;
import com.solrilix.qqst.emtity.RechargeRecordBean;
import com.solrilix.qqst.emtity.UserInfoBean;
import com.solrilix.qqst.emtity.UserLoginBean;
import com.solrilix.qqst.emtity.UserRegisterBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 网络请求
 */
public interface Api {

    //生成腾讯云签名

    @GET("api/tencentcloudservice/gettencentcloudsignature")
    Flowable<ResponseBody> getTencentCloudSignature(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID);

    //用户注册信息

    @POST("api/userauthentication/userregist")
    Flowable<UserRegisterBean> getUserRegist(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Body HashMap<String, String> map);

    //获取登录验证码

    @GET("api/usermessage/sendsmsverificationcode")
    Flowable<ResponseBody> getSendSms(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap Map<String, String> map);

    //提交验证码登录

    @GET("api/usermessage/verifysmscode")
    Flowable<UserLoginBean> getLogin(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap Map<String, String> map);

    //根据用户id获取用户信息

    @GET("api/usermanagement/getuserbyuid")
    Flowable<UserInfoBean> getUserByUID(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //根据用户id获取用户信息

    @GET("api/usermanagement/getuserinfobyuid")
    Flowable<MeOneMoneyTXBean> getUserInfoByUID(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //上传用户信息，注册，修改

    @POST("api/usermanagement/uploaduser")
    Flowable<ResponseBody> getUploadUser(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //一键登录

    @GET("api/userauthentication/useroneclicklogin")
    Flowable<UserLoginBean> getUserOneClickLogin(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);


    //推荐图片,分页显示

    @GET("api/recommenddiscover/getrecommenddiscoverlist")
    Flowable<ExploreFindBean> getRecommendDiscoverList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //添加发现推荐

    @POST("api/recommenddiscover/uploadrecommenddiscover")
    Flowable<ResponseBody> getUploadRecommendDiscover(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Body HashMap<String, Object> map);

    //删除发现推荐

    @POST("api/recommenddiscover/deleterecommenddisvocer")
    Flowable<ResponseBody> getDeletereCommendDisvocer(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //查询发现评论信息

    @GET("api/recommenddiscover/getrecommenddiscovercommentinfo")
    Flowable<ExploreFindDetailsBean> getRecommendDiscoverCommentInfo(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //点赞评论

    @POST("api/recommenddiscover/likerecommenddiscover")
    Flowable<ResponseBody> getLikeRecommendDiscover(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Body HashMap<String, String> map);

    //收藏点赞某个内容，由type区分

    @GET("api/recommenddiscover/getlikerecommenddiscover")
    Flowable<ExploreFindVideoBean> getGetLikeRecommendDiscover(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //关注好友

    @POST("api/useroperation/usermarkattention")
    Flowable<ResponseBody> getUserMarkattention(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Body HashMap<String, String> map);

    //推荐关注好友，分页查询

    @GET("api/recommendattention/getuserrecommendattention")
    Flowable<ExploreFollowBean> getUserRecommendAttention(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //获取推荐城市商家信息

    @GET("api/homepage/getcityinfolist")
    Flowable<ExploreRegionBean> getReginonBean(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //获取用户微信信息进行登录

    @POST("api/wechatauthentication/wechatuserlogin")
    Flowable<UserLoginBean> getWechatUserLogin(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Body HashMap<String, String> map);

    //查询某个类型下的视频信息

    @GET("api/recommenddiscover/queryrecommenddiscoverlist")
    Flowable<ExploreFindVideoBean> getQueryRecommendDiscoverList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //同一签名验证队列凭证是否有效

    @POST("api/qqstverifyqueuekey/verifyqqstqueueticket")
    Flowable<ResponseBody> getVerifyQQSTQueueTicket(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //同一签名验证队列凭证是否有效

    @POST("api/qqstverifyqueuekey/verifyqqstqueueticketcode")
    Flowable<ResponseBody> getVerifyQQSTQueueTicketCode(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //获取全部钱生钱排队列表

    @GET("api/qqstmoneyqueue/getallmoneyqueuelist")
    Flowable<ResponseBody> getAllMoneyQueueList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //查询用户排队信息（钱生钱排队）

    @GET("api/qqstmoneyqueue/queryuserqueueinfo")
    Flowable<MyOnePaiduiMyHaoBean> getQueryMoneyQueueList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //查询用户可以到用餐票（钱生钱排队）

    @GET("api/qqstmoneyqueue/queryuserticketlist")
    Flowable<MyOnePaiduiMyQuanBean> getQueryUserTicketList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //根据充值记录查询用餐券数量

    @GET("api/qqstmoneyqueue/queryticketcountbyrecharge")
    Flowable<ResponseBody> getQueryTicketCountByRecharge(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Query("rechargeID") String rechargeID, @Query("queryType") String queryType);

    //用户点赞收藏

    @GET("api/unionpayservice/likeunionpayvideo")
    Flowable<ResponseBody> getLikeUnionpayVideo(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //删除用户套餐订单

    @GET("api/unionpayservice/deleteusercomboorder")
    Flowable<ResponseBody> getDeleteUserComboOrder(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //获取点赞列表

    @GET("api/unionpayservice/getlikedunionpaylist")
    Flowable<MeOneShoucangBean> getLikedUnionpayList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //商家列表信息

    @GET("api/merchantinfo/getmerchantinfolist")
    Flowable<FindReleaseShopBean> getMerchantInfoList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @QueryMap HashMap<String, String> map);

    //申请钱生钱钱包激活

    @POST("api/userwallet/applyactivatewallet")
    Flowable<MeOneMoneyBean> getApplyActivateWallet(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //获取用户钱生钱钱包信息

    @GET("api/userwallet/queryuserwalletinfo")
    Flowable<MeOneMoneyBean> getQueryUserWalletInfo(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @QueryMap HashMap<String, String> map);

    //获取用户IP归属地信息

    @GET("api/homepage/getuseripinfo")
    Flowable<ResponseBody> getUserIPInfo(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //钱生钱订单列表

    @GET("api/unionpayservice/getunionpayuserorderlist")
    Flowable<MeOneOrderAllBean> getUnionpayUserOrderList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //用户上传头像背景昵称

    @POST("api/usermanagement/updateuserinfo")
    Flowable<ResponseBody> getUpdateUserInfo(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //查询钱生钱操作记录

    @GET("api/userwallet/querymemberwalletloglist")
    Flowable<MeOneMoneyFKRecordBean> getQueryMemberWalletLogList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);


    //设置提现密码

    @POST("api/userwallet/setwithdrawpassword")
    Flowable<ResponseBody> getSetWithdrawPassword(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);


    //申请用户提现

    @POST("api/userwallet/applywithdrawmoney")
    Flowable<ResponseBody> getApplyWithdrawMoney(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //获取首页推荐配置

    @GET("api/recommendtypetag/getrecommendtype")
    Flowable<HomeRecommendTypeBean> getRecommendType(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion);


    //查询商家详情

    @GET("api/unionpayservice/getunionpaymerchantdetail")
    Flowable<HomeDetailsBean> getUnionpayMerchantDetail(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //查询商家套餐详情

    @GET("api/unionpayservice/getunionpaymerchantcombodetail")
    Flowable<HomeDetailsPackageDetailsBean> getUnionpayMerchantComboDetail(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //查询商家下的视频

    @GET("api/unionpayservice/getunionpayvideolist")
    Flowable<HomeVideoBean> getUnionpayVideoList(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //创建用餐码订单，创建混合订单，使用到用餐码

    @POST("api/unionpayservice_app/creatmerchantcomboorder_app")
    Flowable<ResponseBody> getCreatMerchantComboOrder(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //创建微信小程序支付订单链接

    @POST("api/unionpayservice_mini/createunionpayorderurl_wechatmini")
    Flowable<ResponseBody> getCreateUnionPayOrderURL_WechatMINI(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //创建支付宝小程序支付订单链接

    @POST("api/unionpayservice_mini/createunionpayorderurl_alipaymini")
    Flowable<ResponseBody> getCreateUnionPayOrderURL_ALiPayMINI(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //获取充值钱生钱支付结果

    @GET("api/unionpayservice_mini/queryunionpayorder_mini")
    Flowable<ResponseBody> getQueryUnionPayOrder_MINI(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @QueryMap HashMap<String, String> map);

    //查询用户支付钱生钱订单记录

    @GET("api/userwallet/queryuserrechargerecord")
    Flowable<RechargeRecordBean> getQueryUserRechargeRecord(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion);

    //全民代充值手机充值和电费充值，通过接口

    @POST("api/paymentrecharge/phonebillrecharge")
    Flowable<ResponseBody> getPhoneBillreCharge(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //全民代充值手机充值和电费充值，通过接口

    @POST("api/paymentrecharge/electricitybillrecharge")
    Flowable<ResponseBody> getElectricityBillreCharge(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //扫码支付

    @POST("api/userwallet/scanqrcodepay")
    Flowable<ResponseBody> getScanQrcodePay(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //支付到商家钱包

    @POST("api/userwallet/paymerchantqqstmoney")
    Flowable<ResponseBody> getPayMerchantQQSTMoney(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);

    //用户用户充值余额

    @POST("api/userwallet/userrechargebalance")
    Flowable<ResponseBody> getUserRechargeBalance(@Header("verifyCode") String verifyCode, @Header("requestID") String requestID, @Header("UID") String UID, @Header("api-version") String apiVersion, @Body HashMap<String, String> map);


}
