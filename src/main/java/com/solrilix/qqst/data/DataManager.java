/*
 * Exposes the app's server requests as static methods, each of which passes its arguments
 * unchanged and in the same order to one shared Api object and returns the Flowable that object
 * gives back. The Api object sits in a static field that init() fills from the RetrofitHelper
 * singleton, so init() must run before any other method here. The calls differ in how many leading
 * strings they take (verifyCode and requestID, sometimes uid, often apiVersion too) and in whether
 * request values arrive in a map or as separate strings. Results come back either as typed beans
 * or as a raw ResponseBody that the caller parses. No threading, retry, caching or error handling
 * is added at this layer, so subscribers own all of that.
 */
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

/**
 * Every member is static, so callers use DataManager.method(...) directly and all of them share
 * the single mApi. No constructor is declared, so the default one exists, but an instance would
 * carry no state of its own.
 */
public class DataManager {
    /**
     * Assigned only inside init(). Until then it is null, so any wrapper called first throws a
     * NullPointerException when it dereferences this field. Because every method reads this same
     * field, replacing it changes the target of all later calls at once.
     */
    private static Api mApi;

    /**
     * Must be called once, before the first request, from whatever start-up code the app runs.
     * Later calls are allowed and simply replace the stored Api.
     */
    public static void init() {
        // Stores whatever getApi() returns at this moment. Flowables obtained before a second
        // init() still refer to the Api they came from, and only calls made afterwards use the new
        // one.
        mApi = RetrofitHelper.getInstance().getApi();
    }

    /**
     * 获取用户IP地址
     */
    public static Flowable<ResponseBody> getUserIPInfo(String verifyCode, String requestID,
                                                        String uid, String apiVersion,
                                                        HashMap<String, String> map) {
        // The result is a raw OkHttp ResponseBody. By OkHttp's contract it can be read only once
        // and should be closed after reading, so the subscriber must pull the address details out
        // of it and release it.
        return mApi.getUserIPInfo(verifyCode, requestID, uid, apiVersion, map);
    }





    /**
     * 首页分类接口
     */
    public static Flowable<HomeRecommendTypeBean> getRecommendType(String verifyCode, String requestID,
                                                                   String uid, String apiVersion) {
        // Every four-header call takes verifyCode, requestID, uid and apiVersion in that order.
        // All four are plain Strings, so swapping uid and apiVersion, or verifyCode and requestID,
        // still compiles and only shows up as a rejected request. This call sends those four values
        // and no map.
        return mApi.getRecommendType(verifyCode, requestID, uid, apiVersion);
    }


    /**
     * 首页套餐列表
     */
    public static Flowable<HomeVideoBean> getUnionpayVideoList(String verifyCode,
                                                               String requestID,
                                                               String uid,
                                                               String apiVersion,
                                                               HashMap<String, String> map) {
        // Any paging or filter values go in the map. This layer neither adds nor checks keys, so
        // an empty or incomplete map reaches mApi as is, and a missing key only shows up in the
        // server's reply.
        return mApi.getUnionpayVideoList(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 首页套餐详情
     */
    public static Flowable<HomeDetailsBean> getUnionpayMerchantDetail(String verifyCode,
                                                                      String requestID,
                                                                      String uid,
                                                                      String apiVersion,
                                                                      HashMap<String, String> map) {
        // Same five-argument order as the list call above. Any conversion of the reply into
        // HomeDetailsBean happens inside mApi, so a reply that does not fit the bean surfaces on
        // the returned Flowable, not in this method.
        return mApi.getUnionpayMerchantDetail(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 首页套餐详情二级页面数据
     */
    public static Flowable<HomeDetailsPackageDetailsBean> getUnionpayMerchantComboDetail(String verifyCode,
                                                                                         String requestID,
                                                                                         String uid,
                                                                                         String apiVersion,
                                                                                         HashMap<String, String> map) {
        // Companion to getUnionpayMerchantDetail with an identical argument shape. Only the Api
        // method and the result type, HomeDetailsPackageDetailsBean, differ, so whatever
        // identifies the combo must be placed in the map by the caller.
        return mApi.getUnionpayMerchantComboDetail(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 收藏/取消 1圈套餐
     */
    public static Flowable<ResponseBody> getLikeUnionpayVideo(String verifyCode,
                                                              String requestID,
                                                              String uid,
                                                              String apiVersion,
                                                              HashMap<String, String> map) {
        // Adding and removing a favourite share this one call, and the only inputs are the four
        // strings and the map. Whatever decides between the two must therefore travel in the map.
        // Nothing here remembers the current state, so two identical calls produce two identical
        // requests.
        return mApi.getLikeUnionpayVideo(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 我的一圈 我的收藏列表
     */
    public static Flowable<MeOneShoucangBean> getLikedUnionpayList(String verifyCode,
                                                                   String requestID,
                                                                   String uid,
                                                                   String apiVersion,
                                                                   HashMap<String, String> map) {
        // Typed counterpart of the toggle above, returning MeOneShoucangBean with the same five
        // arguments. A fresh list after toggling means calling this again, because no result is
        // cached.
        return mApi.getLikedUnionpayList(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 创建订单
     */
    public static Flowable<ResponseBody> getCreatMerchantComboOrder(String verifyCode,
                                                                    String requestID,
                                                                    String uid,
                                                                    String apiVersion,
                                                                    HashMap<String, String> map) {
        // The class keeps nothing between calls. Any order data the payment-link calls below need
        // has to be read by the caller from this raw body and put into their own maps.
        return mApi.getCreatMerchantComboOrder(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 创建支付宝订单支付链接
     */
    public static Flowable<ResponseBody> getCreateUnionPayOrderURL_ALiPayMINI(String verifyCode,
                                                                               String requestID,
                                                                               String uid,
                                                                               String apiVersion,
                                                                               HashMap<String, String> map) {
        // Returns a raw body, so the payment link must be extracted from it by the subscriber.
        // This method does not launch or open anything itself.
        return mApi.getCreateUnionPayOrderURL_ALiPayMINI(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 创建微信支付订单
     */
    public static Flowable<ResponseBody> getCreateUnionPayOrderURL_WechatMINI(String verifyCode,
                                                                         String requestID,
                                                                         String uid,
                                                                         String apiVersion,
                                                                         HashMap<String, String> map) {
        // Mirrors the payment-link call above in every argument. Only the Api method differs, so
        // the map keys each one needs are entirely the caller's choice.
        return mApi.getCreateUnionPayOrderURL_WechatMINI(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 查询订单
     */
    public static Flowable<ResponseBody> getQueryUnionPayOrder_MINI(String verifyCode,
                                                                    String requestID,
                                                                    String uid,
                                                                    String apiVersion,
                                                                    HashMap<String, String> map) {
        // Neither this method nor the class polls or retries. Checking an order's status again
        // means calling this method again and subscribing to the new Flowable.
        return mApi.getQueryUnionPayOrder_MINI(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 一圈的全部订单列表
     */
    public static Flowable<MeOneOrderAllBean> getUnionpayUserOrderList(String verifyCode,
                                                                                 String requestID,
                                                                                 String uid,
                                                                                 String apiVersion,
                                                                                 HashMap<String, String> map) {
        // Typed result, MeOneOrderAllBean. Any paging or status filter travels in the map, and the
        // delete call below takes the same five arguments.
        return mApi.getUnionpayUserOrderList(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 删除一圈的订单
     */
    public static Flowable<ResponseBody> getDeleteUserComboOrder(String verifyCode,
                                                                        String requestID,
                                                                        String uid,
                                                                        String apiVersion,
                                                                        HashMap<String, String> map) {
        // Same headers as the order list above. It returns a raw body, so success must be checked in
        // the response content.
        return mApi.getDeleteUserComboOrder(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 获取省份地区
     */
    public static Flowable<ExploreRegionBean> getReginonBean(String verifyCode,
                                                             String requestID,
                                                             HashMap<String, String> map) {
        // No uid or apiVersion here. Only verifyCode, requestID and the map are sent.
        // getRecommendDiscoverList, getRecommendDiscoverCommentInfo, the follow and like toggles,
        // getUserRecommendAttention, getMerchantInfoList and the login, register and user lookup
        // calls have the same shape.
        return mApi.getReginonBean(verifyCode, requestID, map);
    }


    /**
     * 同城数据
     */
    public static Flowable<ExploreFindBean> getRecommendDiscoverList(String verifyCode,
                                                                    String requestID,
                                                                    HashMap<String, String> map) {
        // The three-argument form has no separate uid, so if the server needs to know the user or
        // the city, that can only reach mApi through the map. Its result type, ExploreFindBean, is
        // not the one the recommendation list below uses.
        return mApi.getRecommendDiscoverList(verifyCode, requestID, map);
    }


    /**
     * 推荐数据
     */
    public static Flowable<ExploreFindVideoBean> getQueryRecommendDiscoverList(String verifyCode,
                                                                               String requestID,
                                                                               String uid,
                                                                               String apiVersion,
                                                                               HashMap<String, String> map) {
        // Returns ExploreFindVideoBean, the same type as getGetLikeRecommendDiscover at the end of
        // the class, so subscribers can share handling of that bean. getRecommendDiscoverList
        // above returns ExploreFindBean instead.
        return mApi.getQueryRecommendDiscoverList(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * 数据详情
     */
    public static Flowable<ExploreFindDetailsBean> getRecommendDiscoverCommentInfo(String verifyCode,
                                                                             String requestID,
                                                                             HashMap<String, String> map) {
        // Three-argument call returning ExploreFindDetailsBean. Whatever identifies the item to
        // show must be in the map, since no other input is taken.
        return mApi.getRecommendDiscoverCommentInfo(verifyCode, requestID, map);
    }


    /**
     * 删除发现视频
     */
    public static Flowable<ResponseBody> getDeletereCommendDisvocer(String verifyCode,
                                                                               String requestID,
                                                                               String uid,
                                                                               String apiVersion,
                                                                               HashMap<String, String> map) {
        // Sends uid and apiVersion, unlike the like and follow toggles below, which send neither.
        return mApi.getDeletereCommendDisvocer(verifyCode, requestID, uid, apiVersion, map);
    }



    /**
     * 关注/取消
     */
    public static Flowable<ResponseBody> getUserMarkattention(String verifyCode,
                                                                     String requestID,
                                                                     HashMap<String, String> map) {
        // Only verifyCode, requestID and the map are sent.
        return mApi.getUserMarkattention(verifyCode, requestID, map);
    }


    /**
     * 点赞/赞取消
     */
    public static Flowable<ResponseBody> getLikeRecommendDiscover(String verifyCode,
                                                                     String requestID,
                                                                     HashMap<String, String> map) {
        // Raw-body toggle like the follow call above. No local like count or flag is kept, so the
        // caller updates its own display from the reply.
        return mApi.getLikeRecommendDiscover(verifyCode, requestID, map);
    }


    /**
     * 推荐关注列表
     */
    public static Flowable<ExploreFollowBean> getUserRecommendAttention(String verifyCode,
                                                           String requestID,
                                                           HashMap<String, String> map) {
        // Returns the typed ExploreFollowBean. Following someone from this list goes through
        // getUserMarkattention, which takes the same three arguments.
        return mApi.getUserRecommendAttention(verifyCode, requestID, map);
    }

    /**
     * 1圈的签名
     */
    public static Flowable<ResponseBody> getTencentCloudSignature(String verifyCode,
                                                                    String requestID) {
        // Takes only verifyCode and requestID, with no map. The signature comes back as a
        // raw body for the caller to parse.
        return mApi.getTencentCloudSignature(verifyCode, requestID);
    }

    /**
     * 发布动态
     */
    public static Flowable<ResponseBody> getUploadRecommendDiscover(String verifyCode,
                                                                  String requestID,
                                                                  HashMap<String, Object> map) {
        // The only call whose map is HashMap<String, Object>, so values that are not strings can
        // be put in it. How those values are encoded is decided inside mApi, not here.
        return mApi.getUploadRecommendDiscover(verifyCode, requestID, map);
    }

    /**
     * 获取商户信息
     */
    public static Flowable<FindReleaseShopBean> getMerchantInfoList(String verifyCode,
                                                           String requestID,
                                                           HashMap<String, String> map) {
        // Three-argument lookup returning FindReleaseShopBean. Whatever filters the merchant list
        // is passed only in the map.
        return mApi.getMerchantInfoList(verifyCode, requestID, map);
    }

    /**
     * 获取验证码
     */
    public static Flowable<ResponseBody> getSendSms(String verifyCode,
                                                            String requestID,
                                                            Map<String, String> map) {
        // Accepts any Map, not just HashMap, as getLogin below does. The HashMaps built for the
        // other calls also fit here.
        return mApi.getSendSms(verifyCode, requestID, map);
    }

    /**
     * 登录
     */
    public static Flowable<UserLoginBean> getLogin(String verifyCode,
                                                    String requestID,
                                                    Map<String, String> map) {
        // Typed UserLoginBean result. The map holds the login inputs, and nothing from the reply
        // is stored in this class, so the caller must keep any uid or token it needs for the
        // four-argument calls.
        return mApi.getLogin(verifyCode, requestID, map);
    }

    /**
     * 微信登录
     */
    public static Flowable<UserLoginBean> getWechatUserLogin(String verifyCode,
                                                   String requestID,
                                                   HashMap<String, String> map) {
        // Only two headers, like getLogin. It returns the same UserLoginBean type, as does
        // getUserOneClickLogin.
        return mApi.getWechatUserLogin(verifyCode, requestID, map);
    }

    /**
     * 一键登录
     */
    public static Flowable<UserLoginBean> getUserOneClickLogin(String verifyCode,
                                                           String requestID,
                                                           HashMap<String, String> map) {
        // Third login path with the same three-argument shape and UserLoginBean result as the two
        // above, so one handler can serve all of them.
        return mApi.getUserOneClickLogin(verifyCode, requestID, map);
    }

    /**
     * 注册
     */
    public static Flowable<UserRegisterBean> getUserRegist(String verifyCode,
                                                             String requestID,
                                                             HashMap<String, String> map) {
        // Returns the typed UserRegisterBean. Like the login calls, it sends only verifyCode,
        // requestID and the map.
        return mApi.getUserRegist(verifyCode, requestID, map);
    }

    /**
     * 获取新增用户信息
     */
    public static Flowable<UserInfoBean> getUserByUID(String verifyCode,
                                                         String requestID,
                                                         HashMap<String, String> map) {
        // Despite its name, no uid argument exists here. The id to look up can only reach mApi
        // through the map, unlike getUploadUser below, which passes uid separately.
        return mApi.getUserByUID(verifyCode, requestID, map);
    }

    /**
     * 上传覆盖用户信息
     */
    public static Flowable<ResponseBody> getUploadUser(String verifyCode,
                                                       String requestID,
                                                       String uid,
                                                       String apiVersion,
                                                       HashMap<String, String> map) {
        // Sends uid and apiVersion, unlike getUserByUID above. It returns a raw body rather than a
        // UserInfoBean.
        return mApi.getUploadUser(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * （周）所有排队列表
     */
    public static Flowable<ResponseBody> getAllMoneyQueueList(String verifyCode,
                                                             String requestID,
                                                             String uid,
                                                             String apiVersion,
                                                             HashMap<String, String> map) {
        // Raw-body result, while the user's own queue list below comes back typed as
        // MyOnePaiduiMyHaoBean. The caller parses this one itself.
        return mApi.getAllMoneyQueueList(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * （周）用户排队列表
     */
    public static Flowable<MyOnePaiduiMyHaoBean> getQueryMoneyQueueList(String verifyCode,
                                                                        String requestID,
                                                                        String uid,
                                                                        String apiVersion,
                                                                        HashMap<String, String> map) {
        // Typed MyOnePaiduiMyHaoBean result with the standard five arguments. Any paging goes in
        // the map.
        return mApi.getQueryMoneyQueueList(verifyCode, requestID, uid, apiVersion, map);
    }


    /**
     * （周）用户定时券列表
     */
    public static Flowable<MyOnePaiduiMyQuanBean> getQueryUserTicketList(String verifyCode,
                                                                         String requestID,
                                                                         String uid,
                                                                         String apiVersion,
                                                                         HashMap<String, String> map) {
        // Returns MyOnePaiduiMyQuanBean. A ticket picked from this list is then used through
        // getVerifyQQSTQueueTicket, which takes the same argument shape.
        return mApi.getQueryUserTicketList(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * （周）用户使用定时券排队
     */
    public static Flowable<ResponseBody> getVerifyQQSTQueueTicket(String verifyCode,
                                                                     String requestID,
                                                                     String uid,
                                                                     String apiVersion,
                                                                     HashMap<String, String> map) {
        // Four-header call with a raw-body result. Its outcome is read by the caller.
        return mApi.getVerifyQQSTQueueTicket(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 开通钱包
     */
    public static Flowable<MeOneMoneyBean> getApplyActivateWallet(String verifyCode,
                                                                  String requestID,
                                                                  String uid,
                                                                  String apiVersion,
                                                                  HashMap<String, String> map) {
        // Returns MeOneMoneyBean, the same type as getQueryUserWalletInfo below, but this one also
        // takes apiVersion.
        return mApi.getApplyActivateWallet(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 获取钱包界面信息
     */
    public static Flowable<MeOneMoneyBean> getQueryUserWalletInfo(String verifyCode,
                                                                  String requestID,
                                                                  String uid,
                                                                  HashMap<String, String> map) {
        // The only call here that takes uid but no apiVersion. The Api method uses the same
        // four-argument order, with the map last.
        return mApi.getQueryUserWalletInfo(verifyCode, requestID, uid, map);
    }
    /**
     * 验证取钱码 修改密码
     */
    public static Flowable<ResponseBody> getVerifyQQSTQueueTicketCode(String verifyCode,
                                                                   String requestID,
                                                                   String uid,
                                                                   String apiVersion,
                                                                   HashMap<String, String> map) {
        // All four headers. The map carries the inputs, and the result is a raw body.
        return mApi.getVerifyQQSTQueueTicketCode(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 旺财消费
     */
    public static Flowable<ResponseBody> getScanQrcodePay(String verifyCode,
                                                          String requestID,
                                                          String uid,
                                                          String apiVersion,
                                                          HashMap<String, String> map) {
        // Four-header payment call with a raw-body result.
        return mApi.getScanQrcodePay(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 旺财给商家充值
     */
    public static Flowable<ResponseBody> getPayMerchantQQSTMoney(String verifyCode,
                                                            String requestID,
                                                            String uid,
                                                            String apiVersion,
                                                            HashMap<String, String> map) {
        // Raw-body payment to a merchant, with the standard five arguments. Any amount and target
        // must be in the map, because no other parameter carries them.
        return mApi.getPayMerchantQQSTMoney(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 提现查询银行卡信息
     */
    public static Flowable<MeOneMoneyTXBean> getUserInfoByUID(String verifyCode,
                                                              String requestID,
                                                              HashMap<String, String> map) {
        // Only verifyCode, requestID and the map, yet it returns the typed MeOneMoneyTXBean.
        return mApi.getUserInfoByUID(verifyCode, requestID, map);
    }

    /**
     * 更新用户信息
     */
    public static Flowable<ResponseBody> getUpdateUserInfo(String verifyCode,
                                                           String requestID,
                                                           String uid,
                                                           String apiVersion,
                                                           HashMap<String, String> map) {
        // Same five-argument shape and raw result as getUploadUser. The two differ only in the Api
        // method they reach.
        return mApi.getUpdateUserInfo(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 提交提现申请
     */
    public static Flowable<ResponseBody> getApplyWithdrawMoney(String verifyCode,
                                                           String requestID,
                                                           String uid,
                                                           String apiVersion,
                                                           HashMap<String, String> map) {
        // Four-header withdrawal request. The result is a raw body the caller must inspect.
        return mApi.getApplyWithdrawMoney(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 设置提现密码
     */
    public static Flowable<ResponseBody> getSetWithdrawPassword(String verifyCode,
                                                               String requestID,
                                                               String uid,
                                                               String apiVersion,
                                                               HashMap<String, String> map) {
        // Same five-argument order as the withdrawal call above.
        return mApi.getSetWithdrawPassword(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 旺财流水查询
     */
    public static Flowable<MeOneMoneyFKRecordBean> getQueryMemberWalletLogList(String verifyCode,
                                                                                 String requestID,
                                                                                 String uid,
                                                                                 String apiVersion,
                                                                                 HashMap<String, String> map) {
        // Returns the typed MeOneMoneyFKRecordBean. Any paging or date filter goes in the map,
        // since no other input is taken.
        return mApi.getQueryMemberWalletLogList(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 旺财充值余额
     */
    public static Flowable<ResponseBody> getUserRechargeBalance(String verifyCode,
                                                             String requestID,
                                                             String uid,
                                                             String apiVersion,
                                                             HashMap<String, String> map) {
        // Raw-body top-up. The record list just below comes back typed and takes no map at all.
        return mApi.getUserRechargeBalance(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 旺财充值记录
     */
    public static Flowable<RechargeRecordBean> getQueryUserRechargeRecord(String verifyCode,
                                                                                String requestID,
                                                                                String uid,
                                                                                String apiVersion) {
        // Sends only the four header values and no map. The typed RechargeRecordBean is the
        // result.
        return mApi.getQueryUserRechargeRecord(verifyCode, requestID, uid, apiVersion);
    }

    /**
     * 根据充值记录查询用餐券数量
     */
    public static Flowable<ResponseBody> getQueryTicketCountByRecharge(String verifyCode,
                                                                                String requestID,
                                                                                String uid,
                                                                                String apiVersion,
                                                                       String rechargeID,
                                                                       String queryType) {
        // The two query values go as separate String arguments rather than in a map. rechargeID
        // comes before queryType, and both are Strings, so passing them the other way round still
        // compiles.
        return mApi.getQueryTicketCountByRecharge(verifyCode, requestID, uid, apiVersion, rechargeID, queryType);
    }

    /**
     * 话费充值
     */
    public static Flowable<ResponseBody> getPhoneBillreCharge(String verifyCode,
                                                                       String requestID,
                                                                       String uid,
                                                                       String apiVersion,
                                                                     HashMap<String, String> map) {
        // Same five-argument shape as the electricity call below.
        return mApi.getPhoneBillreCharge(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 电费充值
     */
    public static Flowable<ResponseBody> getElectricityBillreCharge(String verifyCode,
                                                                  String requestID,
                                                                  String uid,
                                                                  String apiVersion,
                                                                  HashMap<String, String> map) {
        // Identical in shape to the phone top-up above: five arguments straight through and a raw
        // body back for the caller to inspect.
        return mApi.getElectricityBillreCharge(verifyCode, requestID, uid, apiVersion, map);
    }

    /**
     * 点赞获取
     */
    public static Flowable<ExploreFindVideoBean> getGetLikeRecommendDiscover(String verifyCode,
                                                                                 String requestID,
                                                                                 String uid,
                                                                                 String apiVersion,
                                                                                 HashMap<String, String> map) {
        // Returns ExploreFindVideoBean, the same type as getQueryRecommendDiscoverList, with the
        // standard five arguments passed through unchanged.
        return mApi.getGetLikeRecommendDiscover(verifyCode, requestID, uid, apiVersion, map);
    }
}
