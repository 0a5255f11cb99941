/*
 * View callbacks for an update click and for receiving progress as a string.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface UpdateAppView extends BaseIView {

    void onUpdateClick();
    void setProgress(String precent);

}
