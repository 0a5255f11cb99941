/*
 * View model for the fault record detail screen; it only stores its view and issues no requests.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class FailureRecordInfoViewModel extends BaseActivityViewModel {

    private FailureRecordInfoView failureRecorInfoView;

    public FailureRecordInfoViewModel(FailureRecordInfoView failureRecorInfoView) {
        this.failureRecorInfoView =failureRecorInfoView;
    }

}
