/*
 * View contract that receives a list of strings as advertising data.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceCompanyAdvertisingView extends BaseIView {
    void setAdvertisingData(ArrayList<String> arrayList);
}
