// Stand-in for the camera SDK's EZDeviceInfo: a camera device as the SDK reports it.
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.Collections;
import java.util.List;

public class EZDeviceInfo {
    private final String deviceType;
    private final int status;
    private final EZCameraInfo camera;

    /** status: 1 online, 2 offline. */
    public EZDeviceInfo(String deviceType, int status, EZCameraInfo camera) {
        this.deviceType = deviceType;
        this.status = status;
        this.camera = camera;
    }

    public int getStatus() {
        return status;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return Collections.singletonList(camera);
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    public boolean isSupportPTZ() {
        return false;
    }

    public String getDeviceVersion() {
        return "1.0.0";
    }

    public String getDeviceType() {
        return deviceType;
    }

    /** No cover picture is kept for a device here. */
    public String getDeviceCover() {
        return "";
    }
}
