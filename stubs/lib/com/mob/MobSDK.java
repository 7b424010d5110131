package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (com.mob, not served here): gives the application context, which the real
 * SDK captures at start-up, and takes the privacy-policy answer, which has nothing to unlock here.
 */
public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The running application, read from the framework each time. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
