package com.melvolin.commotion.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Holds a wake lock and a Wi-Fi lock while audio streams, so the CPU and the network stay up with
 * the screen off.
 */
public class ActivityLock {

    private static final String TAG = "Commotion:ActivityLock";

    private final PowerManager.WakeLock mWakeLock;
    private final WifiManager.WifiLock mWifiLock;

    public ActivityLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG);
    }

    /**
     * Acquires whichever lock is not held yet, so repeated calls hold each lock once.
     */
    public synchronized void getLocks() {
        if (!mWakeLock.isHeld()) mWakeLock.acquire();
        if (!mWifiLock.isHeld()) mWifiLock.acquire();
    }

    /**
     * Releases whichever lock is held; a call with nothing held does nothing.
     */
    public synchronized void releaseLocks() {
        if (mWakeLock.isHeld()) mWakeLock.release();
        if (mWifiLock.isHeld()) mWifiLock.release();
    }
}
