/*
 * View contract with one callback for the save action.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceQrcodeView extends BaseIView {
    /** 保存 */
    void onSaveClick();
}
