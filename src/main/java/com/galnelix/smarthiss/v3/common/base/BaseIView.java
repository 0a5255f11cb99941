/*
 * Loading contract: showLoading starts a wait indicator and showSuccess ends it.
 */
package com.galnelix.smarthiss.v3.common.base;

public interface BaseIView {
    void showSuccess();
    void showLoading();
}
