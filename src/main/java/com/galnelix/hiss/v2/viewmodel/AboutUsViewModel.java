/*
 * Forwards phone clicks to the AboutUsView passed in. It also builds the version label by
 * appending PackageUtil's version name to the R.string.version text.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class AboutUsViewModel extends BaseActivityViewModel {

	private final AboutUsView aboutUsView;
	private String versionName;

	public AboutUsViewModel(AboutUsView aboutUsView) {
		this.aboutUsView = aboutUsView;
	}

	public void onPhoneClick(View v) {
		aboutUsView.onPhoneClick();
	}

	public String getVersionName() {
		// If the version lookup failed, the label ends in the text "null".
		return getRxAppCompatActivity().getString(R.string.version) + PackageUtil.getVersionName();
	}
}
