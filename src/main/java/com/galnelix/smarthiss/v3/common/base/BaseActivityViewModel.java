/*
 * Observable base for activity view models, so data-binding layouts can observe them. It holds the
 * RxAppCompatActivity a caller assigns through the setter, which is null until then.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.BaseObservable;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BaseActivityViewModel extends BaseObservable {
    public static String TAG = "wxx";

    private RxAppCompatActivity rxAppCompatActivity;

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    public void setRxAppCompatActivity(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

}
