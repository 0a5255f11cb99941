package com.galnelix.hiss.v2.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.galnelix.hiss.v2.base.HissApplication;

import java.util.List;

/**
 * Names of the screen in front and of a fragment, as the analytics pages and push dialogs compare
 * them ("MainActivity", "MessageCenterActivity"...).
 */
public class ActivityUtil {

    /**
     * Simple class name of the top activity of the app's task, or "" when none is known.
     */
    public static String getRunningActivityName() {
        ActivityManager manager = (ActivityManager) HissApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        ComponentName top = tasks.get(0).topActivity;
        String name = top.getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String getCurrentFragmentName(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }
}
