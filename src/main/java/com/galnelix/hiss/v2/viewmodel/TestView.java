/*
 * Callbacks TestViewModel fires for device selection and, once its input checks pass, for starting
 * the test.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface TestView extends BaseIView {

    void onSelectDeviceClick();
    void onStartClick();
}
