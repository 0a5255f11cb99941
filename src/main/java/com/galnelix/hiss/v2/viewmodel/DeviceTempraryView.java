/*
 * Callback contract for start time, end time, reset and eye-icon clicks, all taking no arguments.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceTempraryView extends BaseIView {

    void onStartTimeClick();

    void onEndTimeClick();

    void onResetClick();

    void onEyeClick();

}
