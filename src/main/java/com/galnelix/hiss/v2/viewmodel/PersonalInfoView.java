/*
 * Callbacks the personal-info screen implements for row clicks, a completed logout, and showing a
 * new avatar string.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface PersonalInfoView extends BaseIView{

    void onUserPhotoClick();
    void onUserNickClick();
    void onPasswordClick();
    void onBindPhoneClick();
    void onBindEmailCLick();
    void onLogoutClick();
    void setPhoto(String avatar);
}
