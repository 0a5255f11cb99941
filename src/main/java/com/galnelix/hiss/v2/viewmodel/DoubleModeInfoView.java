/*
 * Callbacks a view model uses to confirm an action, show a user head image, and enable or disable
 * a button.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DoubleModeInfoView extends BaseIView {
    void onConfirmClick(int view);

    void setUserHead(String imgData);

    void setBtnStatus(boolean status);
}
