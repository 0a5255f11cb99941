package com.galnelix.smarthiss.v3.common.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base. onCreate runs the subclass's init(); it also keeps the open activities,
 * which BaseActivity adds in onCreate and removes in onDestroy.
 */
public abstract class BaseApplication extends Application {

    private static final List<Activity> activities = new ArrayList<>();

    public abstract void init();

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 关闭除主页面外的所有页面
     */
    public static void finishAllActivitiesMain(Activity main) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != main) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
