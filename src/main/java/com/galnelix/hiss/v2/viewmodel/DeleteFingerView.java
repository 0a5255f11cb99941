/*
 * Marker view contract that adds no methods to BaseIView.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeleteFingerView extends BaseIView {

}
