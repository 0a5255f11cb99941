/*
 * Shares one lazily built AMap client across the app. getLocation builds and configures it on the
 * first call, with this object as its listener, and then starts a fix. onLocationChanged forwards
 * a good result to whatever listener is stored when the result arrives.
 */
package com.galnelix.hiss.v2.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot AMap location with address. Each getLocation asks for a new fix and hands a successful
 * one to the listener set last.
 */
public class GDLocationUtil implements AMapLocationListener {
    private static final GDLocationUtil instance = new GDLocationUtil();

    private AMapLocationClient client;
    /**
     * Only the listener set last is kept, and it is read when the result comes in, so a listener
     * set after getLocation but before the fix arrives still receives that fix.
     */
    private OnGetLocationSuccessListener onGetLocationSuccessListener;

    public static GDLocationUtil getInstance() {
        return instance;
    }

    public void setOnGetLocationSuccessListener(OnGetLocationSuccessListener listener) {
        this.onGetLocationSuccessListener = listener;
    }

    public void getLocation(Context context) {
        if (client == null) {
            // The application context is used so that the shared client does not hold the calling
            // screen.
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once mode stops after one fix, so each later getLocation call restarts this same
            // client rather than building a new one.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is a good fix; any other code is dropped.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && onGetLocationSuccessListener != null) {
            onGetLocationSuccessListener.onGetLocationSuccess(aMapLocation);
        }
    }

    public interface OnGetLocationSuccessListener {
        void onGetLocationSuccess(AMapLocation aMapLocation);
    }
}
