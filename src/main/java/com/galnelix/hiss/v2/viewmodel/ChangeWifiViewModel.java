/*
 * View model whose click handler passes a Wi-Fi change tap on to the ChangeWifiView given at
 * construction, without using the tapped View.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class ChangeWifiViewModel extends BaseActivityViewModel {
    private ChangeWifiView changeWifiView;

    public ChangeWifiViewModel(ChangeWifiView view) {
        this.changeWifiView = view;
    }

    public void onChangeWifiClick(View view) {
        changeWifiView.onChangeWifiClick();
    }
}
