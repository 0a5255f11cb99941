/*
 * Callbacks the change-login-name screen implements: closing itself and starting re-login.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ChangeLoginNameView extends BaseIView {

    void finishActivity();

    void reLogin();

}
