package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions 0.10: answers at once from the current grant state
 * (ContextCompat.checkSelfPermission / ActivityCompat), without showing a system dialog.
 */
public class RxPermissions {
    private final Activity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    public boolean isGranted(String permission) {
        Activity activity = activity();
        return activity != null
                && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * The library throws IllegalArgumentException when given no permissions. This stub instead
     * emits nothing here, so request emits true.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        List<Permission> result = new ArrayList<>();
        Activity activity = activity();
        for (String permission : permissions) {
            result.add(new Permission(permission, isGranted(permission), activity != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return Observable.fromIterable(result);
    }
}
