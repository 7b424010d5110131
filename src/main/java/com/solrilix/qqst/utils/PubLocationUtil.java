/*
 * Checks permission, then takes the newest last-known location of the enabled GPS and network
 * providers. Only when there is none does it request a single update from the first enabled
 * provider, racing it against a main-thread timeout. Success removes the pending timeout and the
 * timeout removes the listener, so whichever comes first reports and the other is cancelled.
 */
package com.solrilix.qqst.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * 取当前位置：先用最近一次已知位置，没有就向开着的定位源要一次更新（20 秒没结果算失败）。
 * 没有定位权限或定位源都关着时回调 onFail。回调都在主线程。
 */
public class PubLocationUtil {

    private static final long TIMEOUT_MS = 20000;

    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough; it fails only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.onFail("没有定位权限");
            return;
        }
        if (manager == null) {
            callBack.onFail("无法定位");
            return;
        }
        String provider = null;
        Location best = null;
        // GPS is checked first, so when both providers are enabled the single update is requested
        // from GPS.
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!manager.isProviderEnabled(p)) {
                continue;
            }
            if (provider == null) {
                provider = p;
            }
            Location last = manager.getLastKnownLocation(p);
            // Keeps the newest location by timestamp across the enabled providers; an old location
            // still counts as success.
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best != null) {
            // Reported synchronously on the caller's thread, not posted.
            callBack.onSuccess(best);
            return;
        }
        // provider is still null only when neither provider is enabled.
        if (provider == null) {
            callBack.onFail("定位服务未开启");
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Clears the pending timeout; this handler holds nothing else, so removing
                // everything is enough.
                handler.removeCallbacksAndMessages(null);
                manager.removeUpdates(this);
                callBack.onSuccess(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Posted before the request starts, so a provider that never answers still ends in onFail
        // after 20 s; removing the listener first keeps a late location from reaching onSuccess
        // after the failure.
        handler.postDelayed(() -> {
            manager.removeUpdates(listener);
            callBack.onFail("定位超时");
        }, TIMEOUT_MS);
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
    }

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String errorInfo);
    }
}
