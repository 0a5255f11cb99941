/*
 * Callbacks for the next and quit clicks forwarded by WifiYsRemindResetViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiYsRemindResetView extends BaseIView {
    void onNextClick();

    void onQuitClick();
}
