// Stand-in for the RxPermissions library (RxJava 1): requestEach checks each permission with the
// framework, asks the system for those not yet granted (through a headless fragment that receives the
// answer) and emits one Permission per name, in the order given.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * This stub asks the system as soon as requestEach is called, while the library asks only once
     * the returned Observable is subscribed.
     */
    public Observable<Permission> requestEach(String... permissions) {
        PermissionsFragment fragment = fragment();
        List<Observable<Permission>> each = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                each.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            AsyncSubject<Permission> answer = fragment.pending.get(name);
            if (answer == null) {
                answer = AsyncSubject.create();
                fragment.pending.put(name, answer);
                ask.add(name);
            }
            each.add(answer);
        }
        if (!ask.isEmpty()) {
            fragment.requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(Observable.from(each));
    }

    private PermissionsFragment fragment() {
        // This stub needs a FragmentActivity and throws ClassCastException for any other Activity,
        // unlike the library, which works with a plain Activity.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            for (int i = 0; i < names.length; i++) {
                AsyncSubject<Permission> answer = pending.remove(names[i]);
                if (answer != null) {
                    boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
                    answer.onNext(new Permission(names[i], granted,
                            !granted && shouldShowRequestPermissionRationale(names[i])));
                    answer.onCompleted();
                }
            }
        }
    }
}
