/*
 * Callbacks for an eye-icon toggle, a register action, and closing the activity.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface RegisterAndPasswordView extends BaseIView {

    void onEyeClick();
    void onRegisterClick();
    void finishActivity();
}
