package com.galnelix.smarthiss.v3.common.utils;

import android.app.Activity;
import android.app.Fragment;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * android 6.0及以上 版本权限申请工具类，用rxpermission
 *
 */
public class PermissionUtils {
    private String TAG = "wxx";
    /**
     * 通过静态内部类实现单例
     * 1、仅在第一次调用getinstance()时才会加载instance，而instance只会被实例化一次
     * 2、所以，初始化instance时不需要进行同步
     */
    private static class PermissionUtilsHolder{
        public static final PermissionUtils instance = new PermissionUtils();
    }

    private PermissionUtils() {

    }

    public static synchronized PermissionUtils getinstance() {
        return PermissionUtilsHolder.instance;
    }

    /**
     * 获取权限,传入activity
     *
     * @param activity
     * @param permission
     */
    public void requestPermission(Activity activity, String... permission) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(permission)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            // `permission.name` is granted !

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                        }
                    }
                });
    }

    /**
     * 获取权限，传入fragment
     *
     * @param activity
     * @param permission
     */
    public void requestPermission(Fragment activity, String permission) {
        RxPermissions rxPermissions = new RxPermissions(activity.getActivity());
        rxPermissions
                .requestEach(permission)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        KLog.e(TAG, "checkPermissionRequestEachCombined--:-" + "permission" + ":" + permission.name + "---------------");

                        if (permission.granted) {
                            // `permission.name` is granted !
                            KLog.e(TAG, "checkPermissionRequestEachCombined--:-READ_EXTERNAL_STORAGE-:true");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            KLog.e(TAG, "checkPermissionRequestEachCombined--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");

                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            KLog.e(TAG, "checkPermissionRequestEachCombined--:-READ_EXTERNAL_STORAGE-:false");
                        }
                    }
                });
    }

}
