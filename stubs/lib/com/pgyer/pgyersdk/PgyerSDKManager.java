package com.pgyer.pgyersdk;

import android.content.Context;

/** Stand-in for the Pgyer SDK (com.pgyer.pgyersdk, not served here): its update check finds no update. */
public class PgyerSDKManager {

    public static void checkSoftwareUpdate() {
    }

    public static class Init {
        public Init setContext(Context context) {
            return this;
        }

        public void start() {
        }
    }
}
