/*
 * Callback that receives the change button click from BindLoginnameViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface BindLoginnameView  extends BaseIView {
	void onChangeClick();
}
