/*
 * Declares the callbacks a device update flow uses to drive its screen, covering progress text and
 * the outcome.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceUpdateView extends BaseIView {

    void wakeUpDevice();

    void setData(ArrayList<String> progressArray);

    void onCompleteClick();

    void onFailureClick();

    void updateFailure();
}
