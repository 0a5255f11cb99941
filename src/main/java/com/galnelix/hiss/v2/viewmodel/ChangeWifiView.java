/*
 * Callback a Wi-Fi change screen implements to handle the change action.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChangeWifiView extends BaseIView {
    void onChangeWifiClick();
}
