/*
 * Callbacks a Wi-Fi selection screen implements for network setup: listing scan results, prompting
 * for and revealing a password, and moving on or stopping.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.net.wifi.ScanResult;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface WifiChooseView extends BaseIView {
    /**
     * 显示wifi
     */
    void setWifiData(List<ScanResult> results);

    /**
     * 显示wifi密码框
     */
    void showWifiPop();

    /**
     * 显示密码
     */
    void onShowPasswordclick();

    /**
     * 下一步进行配网
     */
    void onNextClick();

    /**
     * 终止配网
     */
    void onQuitClick();
}
