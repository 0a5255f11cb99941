/*
 * Empty view contract held by DeviceRecordInfoViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceRecordInfoView extends BaseIView {



}
