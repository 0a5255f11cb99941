/*
 * Holds an image resource id for a state confirmation screen and forwards its quit and next clicks
 * to WifiStateConfirmView. setDrawableId notifies data binding so the image refreshes. isLight is
 * not @Bindable and its setter sends no notification, so a layout bound to it won't update when it
 * changes.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiStateConfirmViewModel extends BaseActivityViewModel {


    @Bindable
    private int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        notifyPropertyChanged(com.galnelix.hiss.v2.BR.drawableId);
    }

    private boolean isLight;//是否显示灯的标识

    public boolean isLight() {
        return isLight;
    }

    public void setLight(boolean light) {
        isLight = light;
    }

    public WifiStateConfirmView wifiStateConfirmView;

    public WifiStateConfirmViewModel(WifiStateConfirmView wifiStateConfirmView) {
        this.wifiStateConfirmView = wifiStateConfirmView;
    }

    public void onQuitClick(View view) {
        wifiStateConfirmView.onQuitClick();
    }

    public void onNextClick(View view) {
        wifiStateConfirmView.onNextClick();
    }
}
