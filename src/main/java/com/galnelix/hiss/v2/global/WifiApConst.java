/*
 * Groups integer codes and strings for WiFi and access-point handling. The status codes run from 0
 * to 6 across two groups, and the action codes CLOSE to NOTHING reuse 1 to 4.
 */
package com.galnelix.hiss.v2.global;

public class WifiApConst {

    /**
     * 发送状态
     * */
    public final static int WiFiConnectError=0;
    public final static int WiFiConnectSuccess=2;

    public final static int ApCreateApSuccess=3;

    public final static int NetworkChanged=5;





    public final static int ApScanResult=1;
    public final static int ApUserChanged=4;
    public final static int ApConnectting=6;


    /**
     * These overlap numerically with the status codes above (CLOSE equals ApScanResult), so one
     * switch must not mix the two sets.
     */
    public final static int CLOSE=1;
    public final static int SEARCH=2;
    public final static int CREATE=3;
    public final static int NOTHING=4;

    public final static String WIFI_AP_HEADER="Chat_";
    public final static String WIFI_AP_PASSWORD="wifichat123";
}
