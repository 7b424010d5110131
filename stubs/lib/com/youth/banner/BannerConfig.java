package com.youth.banner;

/** Stand-in for Banner 1.x (com.youth.banner, not served under this name): banner styles. */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
