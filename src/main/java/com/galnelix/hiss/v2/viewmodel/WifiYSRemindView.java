/*
 * Callbacks for the next, quit and did-not-hear clicks forwarded by WifiYSRemindViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiYSRemindView extends BaseIView{
    void onNextClick();

    void onQuitClick();

    void onDidnotHearClick();

}
