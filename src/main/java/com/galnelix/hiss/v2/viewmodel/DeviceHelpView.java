/*
 * View contract that adds nothing beyond BaseIView's methods.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceHelpView extends BaseIView {


}
