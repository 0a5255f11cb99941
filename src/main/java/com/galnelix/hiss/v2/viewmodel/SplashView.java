/*
 * Callback through which SplashViewModel passes the enter click to its screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface SplashView extends BaseIView {

    void onEnterClick();
}
