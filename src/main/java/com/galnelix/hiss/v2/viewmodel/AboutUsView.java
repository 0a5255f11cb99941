/*
 * View callback through which AboutUsViewModel forwards a phone click.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface AboutUsView extends BaseIView {

	void onPhoneClick();

}
