// Stand-in for the camera SDK's EZConstants: the steps of a Wi-Fi setup, talk capabilities and video levels.
package com.videogo.openapi;

public class EZConstants {
    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTING, DEVICE_WIFI_CONNECTED, DEVICE_PLATFORM_REGISTED, TIME_OUT
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport(0), EZTalkbackFullDuplex(1);

        private final int capability;

        EZTalkbackCapability(int capability) {
            this.capability = capability;
        }

        public int getCapability() {
            return capability;
        }
    }

    /** In the order of the level numbers that setVideoLevel takes (0, 1, 2). */
    public enum EZVideoLevel {
        VIDEO_LEVEL_LOW, VIDEO_LEVEL_BALANCED, VIDEO_LEVEL_HD
    }
}
