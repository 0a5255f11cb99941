/*
 * Callbacks used by BindDeviceViewModel; onQuitClick also closes the screen after a successful
 * bind.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BindDeviceView extends BaseIView {

	void onQuitClick();

	void onChooseGroupClick();


}
