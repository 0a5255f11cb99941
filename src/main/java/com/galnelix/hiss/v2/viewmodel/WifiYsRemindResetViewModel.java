/*
 * Holds no state and passes the layout's next and quit clicks to the WifiYsRemindResetView given
 * at construction. The View argument is ignored, so any bound view triggers the same callback.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiYsRemindResetViewModel extends BaseActivityViewModel {

    private WifiYsRemindResetView wifiYsRemindResetView;

    public WifiYsRemindResetViewModel(WifiYsRemindResetView  wifiYsRemindResetView) {
        this.wifiYsRemindResetView = wifiYsRemindResetView;
    }

    public void onNextClick(View view) {
        wifiYsRemindResetView.onNextClick();
    }

    public void onQuitClick(View view) {
        wifiYsRemindResetView.onQuitClick();
    }


}
