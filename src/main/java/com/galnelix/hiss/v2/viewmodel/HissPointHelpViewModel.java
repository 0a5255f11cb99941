/*
 * View model for the point help screen; it stores its view and adds no behaviour beyond
 * BaseActivityViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class HissPointHelpViewModel extends BaseActivityViewModel {
    private HissPointHelpView hissPointHelpView;
    public HissPointHelpViewModel(HissPointHelpView hissPointHelpView) {
        this.hissPointHelpView = hissPointHelpView;
    }


}
