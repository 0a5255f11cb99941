/*
 * Screen callbacks: setProgressValue receives 0 to 100, and onNextClick gets false only after
 * polling times out.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiConnectingView extends BaseIView {
    void onNextClick(boolean isBindDevice);

    void onQuitClick();

    void setProgressValue(int value);
}
