/*
 * View contract for the phone screen; it adds nothing to BaseIView.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceCompanyPhoneView extends BaseIView {
}
