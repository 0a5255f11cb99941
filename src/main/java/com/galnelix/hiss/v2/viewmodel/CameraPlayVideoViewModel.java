/*
 * Stores the CameraPlayVideoView it is given and adds no behaviour to BaseActivityViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class CameraPlayVideoViewModel extends BaseActivityViewModel {

    private CameraPlayVideoView cameraPlayVideoView;

    public CameraPlayVideoViewModel(CameraPlayVideoView cameraPlayVideoView) {
        this.cameraPlayVideoView = cameraPlayVideoView;
    }

}
