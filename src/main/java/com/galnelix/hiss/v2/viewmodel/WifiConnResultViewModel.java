/*
 * Holds the Wi-Fi result screen's bindable state, isConnected and resultTitle, and forwards quit
 * and bind-device clicks to WifiConnResultView. Each setter stores the value and then calls
 * notifyPropertyChanged with its BR id, so the bound layout refreshes.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiConnResultViewModel extends BaseActivityViewModel {

    private WifiConnResultView wifiConnResultView;

    public WifiConnResultViewModel(WifiConnResultView wifiConnResultView) {
        this.wifiConnResultView = wifiConnResultView;
    }

    /**
     * The View parameters exist only to fit the data binding click signature and are unused.
     */
    public void onQuitClick(View view) {
        wifiConnResultView.onQuitClick();
    }

    public void onBindDeviceClick(View view) {
        wifiConnResultView.onBindDeviceClick();
    }

    @Bindable
    private boolean isConnected;

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
        notifyPropertyChanged(BR.isConnected);
    }

    @Bindable
    private String resultTitle;

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
        notifyPropertyChanged(BR.resultTitle);
    }
}
