/*
 * Holds no state and forwards three layout click handlers to the WifiYSRemindView given at
 * construction. Layouts must use the handler names exactly as spelled, including
 * ondDidnotHearClick, which calls onDidnotHearClick.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiYSRemindViewModel extends BaseActivityViewModel {
    private WifiYSRemindView wifiYSRemindView;

    public WifiYSRemindViewModel(WifiYSRemindView wifiYSRemindView) {
        this.wifiYSRemindView = wifiYSRemindView;
    }

    public void onNextClick(View view) {
        wifiYSRemindView.onNextClick();
    }

    public void ondDidnotHearClick(View view) {
        wifiYSRemindView.onDidnotHearClick();
    }

    public void onQuitClick(View view) {
        wifiYSRemindView.onQuitClick();
    }
}
