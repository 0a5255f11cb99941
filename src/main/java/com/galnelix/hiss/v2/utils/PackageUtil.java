/*
 * Reads the installed app's version code and version name from the package manager through
 * HissApplication.mContext. Both methods look up the app's own package with no extra flags and
 * print any exception instead of throwing it.
 */
package com.galnelix.hiss.v2.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galnelix.hiss.v2.base.HissApplication;

public class PackageUtil {

    //获取版本号
    public static int getVersionCode() {

        // Stays 0 when the lookup fails, so callers get 0 instead of an exception.
        int versionCode = 0;
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = HissApplication.mContext.getPackageManager();
            // 获取当前应用的包信息，0表示不附加任何标志
            PackageInfo packInfo = packageManager.getPackageInfo(HissApplication.mContext.getPackageName(), 0);
            versionCode = packInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //获取版本号名称
    public static String getVersionName() {

        // Stays null when the lookup fails; string concatenation by a caller then yields the text
        // "null".
        String versionName = null;

        try {
            // 获取packagemanager的实例
            PackageManager packageManager = HissApplication.mContext.getPackageManager();
            // 获取当前应用的包信息，0表示不附加任何标志
            PackageInfo packInfo = packageManager.getPackageInfo(HissApplication.mContext.getPackageName(), 0);
            versionName = packInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
