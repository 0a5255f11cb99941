/*
 * Chooses and applies a way to make status-bar icons and text dark.
 * getLightStatusBarAvailableRomType picks the phone's mechanism, and the setters apply it. The
 * MIUI and Flyme setters use reflection on vendor-only classes and fields and report through their
 * result whether anything was applied.
 */
package com.galnelix.smarthiss.v3.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Dark or light status-bar text on MIUI (type 1), Flyme (type 2) and Android 6+ (type 3).
 */
public class RomUtils {

    private RomUtils() {
    }

    /**
     * The way this phone sets dark status-bar text: 1, 2, 3, or 0 when it has none.
     */
    public static int getLightStatusBarAvailableRomType() {
        // The checks run in order, so a Xiaomi phone gets 1 even on Android 6+, and a Flyme build
        // gets 2 before the version check is reached.
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return 1;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.contains("Flyme")) {
            return 2;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return 3;
        }
        return 0;
    }

    /**
     * MIUI's own extra flag; MIUI on Android 6+ also needs the standard flag.
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        boolean result = false;
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            // The flag itself is always the second argument, with the flag or 0 as the first, so
            // turning dark text on and off uses the same call.
            window.getClass().getMethod("setExtraFlags", int.class, int.class)
                    .invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            KLog.e("RomUtils", e.getMessage());
        }
        // This runs even when the reflection above failed, so on Android 6+ the result is true
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAndroidNativeLightStatusBar(activity, dark);
            result = true;
        }
        return result;
    }

    public static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads a static field. The bit is then set or cleared in this window's
            // meizuFlags, and the changed attributes are written back with setAttributes.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            KLog.e("RomUtils", e.getMessage());
            return false;
        }
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; any other system UI flags already set on the
        // decor view are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
