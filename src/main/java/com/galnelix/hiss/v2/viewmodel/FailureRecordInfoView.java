/*
 * Marker view for the fault record detail screen, adding nothing to BaseIView.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface FailureRecordInfoView extends BaseIView {
}
