/*
 * Reports whether Wi-Fi is switched on and classifies the active connection. getNetWorkStatus maps
 * the connection to one of the Constants network codes, and GetNetworkType turns that code into a
 * display label.
 */
package com.galnelix.hiss.v2.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.galnelix.hiss.v2.global.Constants;

/**
 * Current network and Wi-Fi state.
 */
public class WifiUtils {
    private static final WifiUtils instance = new WifiUtils();

    public static WifiUtils getInstance() {
        return instance;
    }

    public boolean isWifiEnabled(Context context) {
        // This tells whether the Wi-Fi radio is on, not whether a Wi-Fi network is connected; a
        // missing service counts as off.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * One of the Constants network codes: NETWORK_WIFI, NETWORK_CLASS_2_G/3_G/4_G for mobile data,
     * NETWORK_CLASS_UNKNOWN when offline or unknown.
     */
    public static int getNetWorkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not connected, such as one still connecting, counts as
        // offline.
        if (info == null || !info.isConnected()) {
            return Constants.NETWORK_CLASS_UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return Constants.NETWORK_WIFI;
        }
        // Any type that is neither Wi-Fi nor mobile, such as Ethernet, falls to the unknown code.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return Constants.NETWORK_CLASS_UNKNOWN;
        }
        // Only the listed older subtypes give 2G and only LTE gives 4G. Every other subtype, such
        // as UMTS or HSPA, lands in the default as 3G, including any newer subtype this switch
        // does not list.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return Constants.NETWORK_CLASS_2_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return Constants.NETWORK_CLASS_4_G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return Constants.NETWORK_CLASS_UNKNOWN;
            default:
                return Constants.NETWORK_CLASS_3_G;
        }
    }

    /**
     * "WIFI", "2G", "3G", "4G", or "" when offline or unknown.
     */
    public static String GetNetworkType(Context context) {
        // The unknown code and any other code both give the empty string, so callers cannot tell
        // offline from an unrecognised type.
        switch (getNetWorkStatus(context)) {
            case Constants.NETWORK_WIFI:
                return "WIFI";
            case Constants.NETWORK_CLASS_2_G:
                return "2G";
            case Constants.NETWORK_CLASS_3_G:
                return "3G";
            case Constants.NETWORK_CLASS_4_G:
                return "4G";
            default:
                return "";
        }
    }
}
