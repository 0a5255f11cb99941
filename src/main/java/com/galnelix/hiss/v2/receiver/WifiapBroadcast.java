package com.galnelix.hiss.v2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Watches Wi-Fi while the user joins the lock's access point: a switch of Wi-Fi on or off is
 * reported as wifiStatusChange, a completed connection as WifiConnected.
 */
public class WifiapBroadcast extends BroadcastReceiver {
    private final NetWorkChangeListener listener;

    public WifiapBroadcast(NetWorkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            listener.wifiStatusChange();
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info != null && info.isConnected()) {
                listener.WifiConnected();
            }
        }
    }

    public interface NetWorkChangeListener {
        void WifiConnected();

        void wifiStatusChange();
    }
}
