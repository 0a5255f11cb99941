/*
 * Marker contract for the weekly screen that adds nothing to BaseIView.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface HissCloudWeeklyView extends BaseIView {
}
