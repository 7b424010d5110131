package com.solrilix.qqst;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test helper: the backend stand-in on this machine, and waiting for the app's background calls. */
public final class Env {
    private static BackendServer server;

    /** Starts the stand-in once and points the app at it, as the start command does. */
    public static BackendServer backend() {
        if (server == null) {
            server = BackendServer.start();
        }
        Constant.DOMAIN = server.url();
        DataManager.init();
        return server;
    }

    /** Runs the main looper, where the app's calls come back, until cond holds (10 s at most). */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }
}
