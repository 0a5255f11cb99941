package com.galnelix.hiss.v2.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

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

    public void getWifiData() {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        setWifiName(info.getSSID().substring(1,info.getSSID().length()-1));
    }

    public String getWifiName() {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        return info.getSSID().substring(1,info.getSSID().length()-1);
    }
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        notifyPropertyChanged(136);
    }

}
