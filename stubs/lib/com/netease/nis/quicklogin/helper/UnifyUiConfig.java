package com.netease.nis.quicklogin.helper;

import android.content.Context;

/**
 * Stand-in for NetEase quick login's UI settings (com.netease.nis.quicklogin, not served here):
 * the carrier's sign-in page they style is never shown here, so the settings are taken and unused.
 */
public class UnifyUiConfig {

    public static class Builder {
        public Builder setNavigationTitle(String title) {
            return this;
        }

        public Builder setLogoIconName(String logoIconName) {
            return this;
        }

        public Builder setLoginBtnText(String text) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
