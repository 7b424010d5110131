/*
 * Holds app-wide constants: a busy-network message, the service base URL, an IP lookup URL, key
 * strings for user data, and integer codes for image, video and region selection.
 */
package com.solrilix.qqst.common;

public class Constant {
    public static final String no_network = "系统繁忙，请稍后再试";
    /**
     * This field is not final, so any code can change the backend address at runtime.
     */
    public static String DOMAIN = "https://api.backend-service.example/";   //正式
    public static String IP_URL = "https://www.taobao.com/help/getip.php";   //获取IP地址

    public static String user_agreement = "USER_AGREEMENT"; //是否同意用户登录协议
    public static String user_token = "USER_TOKEN";         //登录的token
    public static String user_id = "USER_ID";               //登录的id
    public static String user_phone = "USER_PHONE";         //登录的手机号
    public static String user_nick_name = "USER_NICK_NAME"; //用户名
    public static String user_head_portrait = "USER_HEAD_PORTRAIT"; //头像
    public static String user_protect_id = "USER_PROTECT_ID";  //返点码
    public static String paidui_rule = "PAIDUI_RULE";     //返点码规则
    //用户信息的
    public static final int USER_REGISTER_INFO_TOUXIANG = 10011;
    //用户背景图上传监听
    public static final int USER_UPLOAD_BACKGROUND = 10012;
    //探店跟随赞助，打电话，选择城市
    public static final int EXPLORE_FOLLOW_ZANSHOU_CALL = 10013;
    public static final int EXPLORE_REGION = 10014;

    public static final int MY_ONE_MONEY_ERWEIMA = 10015;

    //发布视频使用的监听
    public static final int FIND_RELEASE_COVER = 10016;
    public static final int FIND_RELEASE_VIDEO = 10017;
    public static final int FIND_RELEASE_IMG = 10018;

    public static final int HOME_REGION = 10019;
}
