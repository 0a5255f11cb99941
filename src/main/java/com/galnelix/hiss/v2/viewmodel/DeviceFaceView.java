/*
 * Callbacks that DeviceFaceViewModel makes to its screen: the add-face click, delete success, and
 * the saved or fetched face to show.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.hiss.v2.http.rseponse.SaveUserDeviceFacialRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceFaceView extends BaseIView{
    void onAddFaceClick();
    void deleteSuccess();
    void setFace(SaveUserDeviceFacialRS saveUserDeviceFacialRS);

    void setPadFace(FindUserDeviceFacialPageRS data,boolean status);

}
