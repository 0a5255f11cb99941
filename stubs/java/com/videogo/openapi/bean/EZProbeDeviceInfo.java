// Stand-in for the camera SDK's EZProbeDeviceInfo: what a probe learnt of a device.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final int status;

    /** status: 1 online, 2 offline. */
    public EZProbeDeviceInfo(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
