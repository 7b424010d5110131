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
 * Static entry point for the network calls. Each method passes its arguments to the Api method of
 * the same name, unchanged and in the same order, and returns that method's Flowable as is.
 * Nothing here validates, retries, picks threads or caches, so callers handle all of that.
 */
public class DataManager {
    /**
     * Null until init() runs. No method checks it, so any call made before init() throws a
     * NullPointerException at the call site instead of returning a Flowable that signals an error.
     */
    private static Api mApi;

    /**
     * Must run once before the first request. Calling it again swaps the Api for every later call.
     * Flowables already handed out were built by the earlier Api object and do not read this field
     * again.
     */
    public static void init() {
        mApi = RetrofitHelper.getInstance().getApi();
    }

    /**
     * 获取用户IP地址
     */
    public static Flowable<ResponseBody> getUserIPInfo(String pkg, String ver,
                                                        String nonce, String sign,
                                                        HashMap<String, String> map) {
        // The body comes back unparsed. The caller decodes it and, as OkHttp requires for a
        // ResponseBody, closes it after reading so the connection can be reused.
        return mApi.getUserIPInfo(pkg, ver, nonce, sign, map);
    }





    /**
     * 首页分类接口
     */
    public static Flowable<HomeRecommendTypeBean> getRecommendType(String pkg, String ver,
                                                                   String nonce, String sign) {
        // Every signed call takes pkg, ver, nonce and sign in that order. All four are plain
        // Strings, so swapping nonce and sign, or pkg and ver, still compiles and only shows up as
        // a rejected request. This call sends those four values and no map.
        return mApi.getRecommendType(pkg, ver, nonce, sign);
    }


    /**
     * 首页套餐列表
     */
    public static Flowable<HomeVideoBean> getUnionpayVideoList(String pkg,
                                                               String ver,
                                                               String nonce,
                                                               String sign,
                                                               HashMap<String, String> map) {
        // The map is handed on as the same object. This layer adds and removes nothing, and a null
        // map is not caught here.
        return mApi.getUnionpayVideoList(pkg, ver, nonce, sign, map);
    }


    /**
     * 首页套餐详情
     */
    public static Flowable<HomeDetailsBean> getUnionpayMerchantDetail(String pkg,
                                                                      String ver,
                                                                      String nonce,
                                                                      String sign,
                                                                      HashMap<String, String> map) {
        return mApi.getUnionpayMerchantDetail(pkg, ver, nonce, sign, map);
    }


    /**
     * 首页套餐详情二级页面数据
     */
    public static Flowable<HomeDetailsPackageDetailsBean> getUnionpayMerchantComboDetail(String pkg,
                                                                                         String ver,
                                                                                         String nonce,
                                                                                         String sign,
                                                                                         HashMap<String, String> map) {
        return mApi.getUnionpayMerchantComboDetail(pkg, ver, nonce, sign, map);
    }


    /**
     * 收藏/取消 1圈套餐
     */
    public static Flowable<ResponseBody> getLikeUnionpayVideo(String pkg,
                                                              String ver,
                                                              String nonce,
                                                              String sign,
                                                              HashMap<String, String> map) {
        // The single endpoint covers both collecting and cancelling. Its result is a raw body, so
        // the caller reads the outcome itself.
        return mApi.getLikeUnionpayVideo(pkg, ver, nonce, sign, map);
    }

    /**
     * 我的一圈 我的收藏列表
     */
    public static Flowable<MeOneShoucangBean> getLikedUnionpayList(String pkg,
                                                                   String ver,
                                                                   String nonce,
                                                                   String sign,
                                                                   HashMap<String, String> map) {
        return mApi.getLikedUnionpayList(pkg, ver, nonce, sign, map);
    }


    /**
     * 创建订单
     */
    public static Flowable<ResponseBody> getCreatMerchantComboOrder(String pkg,
                                                                    String ver,
                                                                    String nonce,
                                                                    String sign,
                                                                    HashMap<String, String> map) {
        // The order result comes back as a raw body, not a bean. The caller extracts whatever the
        // payment calls below need from it.
        return mApi.getCreatMerchantComboOrder(pkg, ver, nonce, sign, map);
    }


    /**
     * 创建支付宝订单支付链接
     */
    public static Flowable<ResponseBody> getCreateUnionPayOrderURL_ALiPayMINI(String pkg,
                                                                               String ver,
                                                                               String nonce,
                                                                               String sign,
                                                                               HashMap<String, String> map) {
        // Same five arguments, in the same order, as the WeChat variant below. Only the Api method
        // differs.
        return mApi.getCreateUnionPayOrderURL_ALiPayMINI(pkg, ver, nonce, sign, map);
    }


    /**
     * 创建微信支付订单
     */
    public static Flowable<ResponseBody> getCreateUnionPayOrderURL_WechatMINI(String pkg,
                                                                         String ver,
                                                                         String nonce,
                                                                         String sign,
                                                                         HashMap<String, String> map) {
        // Mirrors the Alipay call above, with the same argument order and the same raw-body
        // result.
        return mApi.getCreateUnionPayOrderURL_WechatMINI(pkg, ver, nonce, sign, map);
    }


    /**
     * 查询订单
     */
    public static Flowable<ResponseBody> getQueryUnionPayOrder_MINI(String pkg,
                                                                    String ver,
                                                                    String nonce,
                                                                    String sign,
                                                                    HashMap<String, String> map) {
        // Returns a raw body. The order state is read by the caller rather than by this layer.
        return mApi.getQueryUnionPayOrder_MINI(pkg, ver, nonce, sign, map);
    }


    /**
     * 一圈的全部订单列表
     */
    public static Flowable<MeOneOrderAllBean> getUnionpayUserOrderList(String pkg,
                                                                                 String ver,
                                                                                 String nonce,
                                                                                 String sign,
                                                                                 HashMap<String, String> map) {
        // Typed result. The list arrives already mapped to MeOneOrderAllBean.
        return mApi.getUnionpayUserOrderList(pkg, ver, nonce, sign, map);
    }

    /**
     * 删除一圈的订单
     */
    public static Flowable<ResponseBody> getDeleteUserComboOrder(String pkg,
                                                                        String ver,
                                                                        String nonce,
                                                                        String sign,
                                                                        HashMap<String, String> map) {
        // Signed like the order list above. It returns a raw body, so success must be checked in
        // the response content.
        return mApi.getDeleteUserComboOrder(pkg, ver, nonce, sign, map);
    }


    /**
     * 获取省份地区
     */
    public static Flowable<ExploreRegionBean> getReginonBean(String pkg,
                                                             String ver,
                                                             HashMap<String, String> map) {
        // No nonce or sign here. Only pkg, ver and the map are sent. getRecommendDiscoverList,
        // getRecommendDiscoverCommentInfo, the follow and like toggles, getUserRecommendAttention,
        // getMerchantInfoList and the login, register and user lookup calls have the same shape.
        return mApi.getReginonBean(pkg, ver, map);
    }


    /**
     * 同城数据
     */
    public static Flowable<ExploreFindBean> getRecommendDiscoverList(String pkg,
                                                                    String ver,
                                                                    HashMap<String, String> map) {
        return mApi.getRecommendDiscoverList(pkg, ver, map);
    }


    /**
     * 推荐数据
     */
    public static Flowable<ExploreFindVideoBean> getQueryRecommendDiscoverList(String pkg,
                                                                               String ver,
                                                                               String nonce,
                                                                               String sign,
                                                                               HashMap<String, String> map) {
        // Returns ExploreFindVideoBean, the same type as getGetLikeRecommendDiscover, so the two
        // lists share one bean class.
        return mApi.getQueryRecommendDiscoverList(pkg, ver, nonce, sign, map);
    }


    /**
     * 数据详情
     */
    public static Flowable<ExploreFindDetailsBean> getRecommendDiscoverCommentInfo(String pkg,
                                                                             String ver,
                                                                             HashMap<String, String> map) {
        return mApi.getRecommendDiscoverCommentInfo(pkg, ver, map);
    }


    /**
     * 删除发现视频
     */
    public static Flowable<ResponseBody> getDeletereCommendDisvocer(String pkg,
                                                                               String ver,
                                                                               String nonce,
                                                                               String sign,
                                                                               HashMap<String, String> map) {
        // Signed, unlike the like and follow toggles below, which send no nonce or sign.
        return mApi.getDeletereCommendDisvocer(pkg, ver, nonce, sign, map);
    }



    /**
     * 关注/取消
     */
    public static Flowable<ResponseBody> getUserMarkattention(String pkg,
                                                                     String ver,
                                                                     HashMap<String, String> map) {
        // Unsigned toggle. Only pkg, ver and the map are sent.
        return mApi.getUserMarkattention(pkg, ver, map);
    }


    /**
     * 点赞/赞取消
     */
    public static Flowable<ResponseBody> getLikeRecommendDiscover(String pkg,
                                                                     String ver,
                                                                     HashMap<String, String> map) {
        return mApi.getLikeRecommendDiscover(pkg, ver, map);
    }


    /**
     * 推荐关注列表
     */
    public static Flowable<ExploreFollowBean> getUserRecommendAttention(String pkg,
                                                           String ver,
                                                           HashMap<String, String> map) {
        return mApi.getUserRecommendAttention(pkg, ver, map);
    }

    /**
     * 1圈的签名
     */
    public static Flowable<ResponseBody> getTencentCloudSignature(String pkg,
                                                                    String ver) {
        // Takes only pkg and ver, with no map and no signing values. The signature comes back as a
        // raw body for the caller to parse.
        return mApi.getTencentCloudSignature(pkg, ver);
    }

    /**
     * 发布动态
     */
    public static Flowable<ResponseBody> getUploadRecommendDiscover(String pkg,
                                                                  String ver,
                                                                  HashMap<String, Object> map) {
        // The only map here with Object values, so entries that are not strings pass through
        // unchanged. Every other map in this class holds Strings.
        return mApi.getUploadRecommendDiscover(pkg, ver, map);
    }

    /**
     * 获取商户信息
     */
    public static Flowable<FindReleaseShopBean> getMerchantInfoList(String pkg,
                                                           String ver,
                                                           HashMap<String, String> map) {
        return mApi.getMerchantInfoList(pkg, ver, map);
    }

    /**
     * 获取验证码
     */
    public static Flowable<ResponseBody> getSendSms(String pkg,
                                                            String ver,
                                                            Map<String, String> map) {
        // Takes the Map interface rather than HashMap, so any Map implementation is accepted here
        // and in getLogin. The other methods require a HashMap.
        return mApi.getSendSms(pkg, ver, map);
    }

    /**
     * 登录
     */
    public static Flowable<UserLoginBean> getLogin(String pkg,
                                                    String ver,
                                                    Map<String, String> map) {
        return mApi.getLogin(pkg, ver, map);
    }

    /**
     * 微信登录
     */
    public static Flowable<UserLoginBean> getWechatUserLogin(String pkg,
                                                   String ver,
                                                   HashMap<String, String> map) {
        // Unsigned like getLogin. It returns the same UserLoginBean type, as does
        // getUserOneClickLogin.
        return mApi.getWechatUserLogin(pkg, ver, map);
    }

    /**
     * 一键登录
     */
    public static Flowable<UserLoginBean> getUserOneClickLogin(String pkg,
                                                           String ver,
                                                           HashMap<String, String> map) {
        return mApi.getUserOneClickLogin(pkg, ver, map);
    }

    /**
     * 注册
     */
    public static Flowable<UserRegisterBean> getUserRegist(String pkg,
                                                             String ver,
                                                             HashMap<String, String> map) {
        return mApi.getUserRegist(pkg, ver, map);
    }

    /**
     * 获取新增用户信息
     */
    public static Flowable<UserInfoBean> getUserByUID(String pkg,
                                                         String ver,
                                                         HashMap<String, String> map) {
        return mApi.getUserByUID(pkg, ver, map);
    }

    /**
     * 获取覆盖用户信息
     */
    public static Flowable<ResponseBody> getUploadUser(String pkg,
                                                       String ver,
                                                       String nonce,
                                                       String sign,
                                                       HashMap<String, String> map) {
        // Signed, unlike getUserByUID above. It returns a raw body rather than a UserInfoBean.
        return mApi.getUploadUser(pkg, ver, nonce, sign, map);
    }


    /**
     * （周）所有排队列表
     */
    public static Flowable<ResponseBody> getAllMoneyQueueList(String pkg,
                                                             String ver,
                                                             String nonce,
                                                             String sign,
                                                             HashMap<String, String> map) {
        // Raw body, while the per-user queue list below returns MyOnePaiduiMyHaoBean.
        return mApi.getAllMoneyQueueList(pkg, ver, nonce, sign, map);
    }


    /**
     * （周）用户排队列表
     */
    public static Flowable<MyOnePaiduiMyHaoBean> getQueryMoneyQueueList(String pkg,
                                                                        String ver,
                                                                        String nonce,
                                                                        String sign,
                                                                        HashMap<String, String> map) {
        return mApi.getQueryMoneyQueueList(pkg, ver, nonce, sign, map);
    }


    /**
     * （周）用户定时券列表
     */
    public static Flowable<MyOnePaiduiMyQuanBean> getQueryUserTicketList(String pkg,
                                                                         String ver,
                                                                         String nonce,
                                                                         String sign,
                                                                         HashMap<String, String> map) {
        return mApi.getQueryUserTicketList(pkg, ver, nonce, sign, map);
    }

    /**
     * （周）用户使用定时券排队
     */
    public static Flowable<ResponseBody> getVerifyQQSTQueueTicket(String pkg,
                                                                     String ver,
                                                                     String nonce,
                                                                     String sign,
                                                                     HashMap<String, String> map) {
        // Signed call with a raw-body result. Its outcome is read by the caller.
        return mApi.getVerifyQQSTQueueTicket(pkg, ver, nonce, sign, map);
    }

    /**
     * 开通钱包
     */
    public static Flowable<MeOneMoneyBean> getApplyActivateWallet(String pkg,
                                                                  String ver,
                                                                  String nonce,
                                                                  String sign,
                                                                  HashMap<String, String> map) {
        // Returns MeOneMoneyBean, the same type as getQueryUserWalletInfo below, but this one also
        // takes sign.
        return mApi.getApplyActivateWallet(pkg, ver, nonce, sign, map);
    }

    /**
     * 获取钱包界面信息
     */
    public static Flowable<MeOneMoneyBean> getQueryUserWalletInfo(String pkg,
                                                                  String ver,
                                                                  String nonce,
                                                                  HashMap<String, String> map) {
        // The only call here that takes nonce but no sign. The Api method uses the same
        // four-argument order, with the map last.
        return mApi.getQueryUserWalletInfo(pkg, ver, nonce, map);
    }
    /**
     * 验证取钱码 修改密码
     */
    public static Flowable<ResponseBody> getVerifyQQSTQueueTicketCode(String pkg,
                                                                   String ver,
                                                                   String nonce,
                                                                   String sign,
                                                                   HashMap<String, String> map) {
        // Signed. The map carries the inputs, and the result is a raw body.
        return mApi.getVerifyQQSTQueueTicketCode(pkg, ver, nonce, sign, map);
    }

    /**
     * 旺财消费
     */
    public static Flowable<ResponseBody> getScanQrcodePay(String pkg,
                                                          String ver,
                                                          String nonce,
                                                          String sign,
                                                          HashMap<String, String> map) {
        // Signed payment call with a raw-body result.
        return mApi.getScanQrcodePay(pkg, ver, nonce, sign, map);
    }

    /**
     * 旺财给商家充值
     */
    public static Flowable<ResponseBody> getPayMerchantQQSTMoney(String pkg,
                                                            String ver,
                                                            String nonce,
                                                            String sign,
                                                            HashMap<String, String> map) {
        // Same argument order as getScanQrcodePay above, with a raw-body result.
        return mApi.getPayMerchantQQSTMoney(pkg, ver, nonce, sign, map);
    }

    /**
     * 提现查询银行卡信息
     */
    public static Flowable<MeOneMoneyTXBean> getUserInfoByUID(String pkg,
                                                              String ver,
                                                              HashMap<String, String> map) {
        // Unsigned, with only pkg, ver and the map, yet it returns the typed MeOneMoneyTXBean.
        return mApi.getUserInfoByUID(pkg, ver, map);
    }

    /**
     * 获取当前用户最新信息
     */
    public static Flowable<ResponseBody> getUpdateUserInfo(String pkg,
                                                           String ver,
                                                           String nonce,
                                                           String sign,
                                                           HashMap<String, String> map) {
        return mApi.getUpdateUserInfo(pkg, ver, nonce, sign, map);
    }

    /**
     * 提交提现申请
     */
    public static Flowable<ResponseBody> getApplyWithdrawMoney(String pkg,
                                                           String ver,
                                                           String nonce,
                                                           String sign,
                                                           HashMap<String, String> map) {
        // Signed withdrawal request. The result is a raw body the caller must inspect.
        return mApi.getApplyWithdrawMoney(pkg, ver, nonce, sign, map);
    }

    /**
     * 设置提现密码
     */
    public static Flowable<ResponseBody> getSetWithdrawPassword(String pkg,
                                                               String ver,
                                                               String nonce,
                                                               String sign,
                                                               HashMap<String, String> map) {
        // Signed, with the same five-argument order as the withdrawal call above.
        return mApi.getSetWithdrawPassword(pkg, ver, nonce, sign, map);
    }

    /**
     * 旺财流水查询
     */
    public static Flowable<MeOneMoneyFKRecordBean> getQueryMemberWalletLogList(String pkg,
                                                                                 String ver,
                                                                                 String nonce,
                                                                                 String sign,
                                                                                 HashMap<String, String> map) {
        // Typed result, already mapped to MeOneMoneyFKRecordBean.
        return mApi.getQueryMemberWalletLogList(pkg, ver, nonce, sign, map);
    }

    /**
     * 旺财充值余额查询
     */
    public static Flowable<ResponseBody> getUserRechargeBalance(String pkg,
                                                             String ver,
                                                             String nonce,
                                                             String sign,
                                                             HashMap<String, String> map) {
        // Raw body, unlike the typed recharge record call below.
        return mApi.getUserRechargeBalance(pkg, ver, nonce, sign, map);
    }

    /**
     * 旺财充值记录
     */
    public static Flowable<RechargeRecordBean> getQueryUserRechargeRecord(String pkg,
                                                                                String ver,
                                                                                String nonce,
                                                                                String sign) {
        // Sends only the four signing values and no map. The typed RechargeRecordBean is the
        // result.
        return mApi.getQueryUserRechargeRecord(pkg, ver, nonce, sign);
    }

    /**
     * 1圈币换取旺财
     */
    public static Flowable<ResponseBody> getQueryTicketCountByRecharge(String pkg,
                                                                                String ver,
                                                                                String nonce,
                                                                                String sign,
                                                                       String ticketCount,
                                                                       String sqRecharge) {
        // The two amounts go as separate String arguments rather than in a map. ticketCount comes
        // before sqRecharge, and both are Strings, so passing them the other way round still
        // compiles.
        return mApi.getQueryTicketCountByRecharge(pkg, ver, nonce, sign, ticketCount, sqRecharge);
    }

    /**
     * 话费充值
     */
    public static Flowable<ResponseBody> getPhoneBillreCharge(String pkg,
                                                                       String ver,
                                                                       String nonce,
                                                                       String sign,
                                                                     HashMap<String, String> map) {
        // Signed, with the same five-argument shape as the electricity call below.
        return mApi.getPhoneBillreCharge(pkg, ver, nonce, sign, map);
    }

    /**
     * 电费充值
     */
    public static Flowable<ResponseBody> getElectricityBillreCharge(String pkg,
                                                                  String ver,
                                                                  String nonce,
                                                                  String sign,
                                                                  HashMap<String, String> map) {
        // Mirrors getPhoneBillreCharge in argument order and result type.
        return mApi.getElectricityBillreCharge(pkg, ver, nonce, sign, map);
    }

    /**
     * 点赞获取
     */
    public static Flowable<ExploreFindVideoBean> getGetLikeRecommendDiscover(String pkg,
                                                                                 String ver,
                                                                                 String nonce,
                                                                                 String sign,
                                                                                 HashMap<String, String> map) {
        // Returns ExploreFindVideoBean, the same type as getQueryRecommendDiscoverList, and takes
        // the same five arguments in the same order.
        return mApi.getGetLikeRecommendDiscover(pkg, ver, nonce, sign, map);
    }
}
