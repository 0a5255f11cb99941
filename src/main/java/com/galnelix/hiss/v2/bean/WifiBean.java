package com.galnelix.hiss.v2.bean;

/**
 * Wi-Fi settings sent as JSON to the lock over its access-point socket.
 */
public class WifiBean {

    private String cmd;
    private String wifiName;
    private String wifiPwd;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }
}
