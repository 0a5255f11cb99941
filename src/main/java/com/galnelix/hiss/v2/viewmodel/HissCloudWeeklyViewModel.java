/*
 * View model for the weekly screen; it only keeps the view it was given and adds no behaviour of
 * its own.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class HissCloudWeeklyViewModel extends BaseActivityViewModel {
    private HissCloudWeeklyView hissCloudWeeklyView;

    public HissCloudWeeklyViewModel(HissCloudWeeklyView hissCloudWeeklyView) {
        this.hissCloudWeeklyView = hissCloudWeeklyView;
    }
}
