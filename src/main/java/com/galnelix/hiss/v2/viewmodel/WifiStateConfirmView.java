/*
 * Callbacks for the quit and next clicks forwarded by WifiStateConfirmViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiStateConfirmView extends BaseIView {
    void onQuitClick();

    void onNextClick();

}
