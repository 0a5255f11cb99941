/*
 * Forwards the data-bound enter click to the SplashView supplied at construction. It holds no
 * other state and drops the clicked View.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class SplashViewModel extends BaseActivityViewModel{
    private SplashView splashView;

    public SplashViewModel(SplashView splashView) {
        this.splashView = splashView;

    }

    /**
     * 当按钮被点击后
     * @param view
     */
    public void onEnterClick(View view){
        splashView.onEnterClick();
    }


}
