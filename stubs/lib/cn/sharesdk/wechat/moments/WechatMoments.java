package cn.sharesdk.wechat.moments;

/** Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk, not served here): its name only. */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
