/*
 * Observable base for fragment view models. It holds whichever RxFragment a caller sets, which is
 * null until setRxFragment runs.
 */
package com.galnelix.smarthiss.v3.common.base;

import android.databinding.BaseObservable;

import com.trello.rxlifecycle.components.support.RxFragment;

public class BaseFragmentViewModel extends BaseObservable {
    public static String TAG = "wxx";

    private RxFragment rxFragment;

    public RxFragment getRxFragment() {
        return rxFragment;
    }

    public void setRxFragment(RxFragment rxFragment) {
        this.rxFragment = rxFragment;
    }
}
