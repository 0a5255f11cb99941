/*
 * Exposes the SSID of the currently connected Wi-Fi network as the bindable wifiName and forwards
 * next and quit clicks to the view. The name loads lazily on the first getWifiName call;
 * getWifiData reloads it.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiChooseHotPointViewModel extends BaseActivityViewModel {
    @Bindable
    private String wifiName;
    private Context mContext;
    private WifiChooseHotPointView wifiChooseHotPointView;

    public WifiChooseHotPointViewModel(WifiChooseHotPointView wifiChooseHotPointView, Context mContext) {
        this.wifiChooseHotPointView = wifiChooseHotPointView;
        this.mContext = mContext;
    }

    public void onNextClick(View view) {
        wifiChooseHotPointView.onNextClick();
    }
    public void onQuitClick(View view) {
        wifiChooseHotPointView.onQuitClick();
    }

    /**
     * Reads the current connection through the application context's WifiManager and publishes the
     * cleaned name through setWifiName.
     */
    public void getWifiData() {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        String ssid = info.getSSID();
        // A null SSID, or the system's placeholder for an unknown SSID, becomes an empty string.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            ssid = "";
        } else if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        setWifiName(ssid);
    }

    public String getWifiName() {
        // getWifiData always leaves a non-null value, at least an empty string, so the lookup runs
        // only once unless getWifiData is called again.
        if (wifiName == null) {
            getWifiData();
        }
        return wifiName;
    }
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        notifyPropertyChanged(BR.wifiName);
    }

}
