package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The app's permission checks and requests. Camera requests come back with request code 3, which
 * MainActivity answers by opening the camera; storage requests come back with 2, which
 * EditorActivity answers.
 */
public final class mo {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String CAMERA = "android.permission.CAMERA";

    public static int e(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, STORAGE);
    }

    public static int d(Activity activity) {
        return e(activity);
    }

    public static boolean s(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, STORAGE);
    }

    public static boolean r(Activity activity) {
        return s(activity);
    }

    public static boolean v(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
    }

    public static boolean w(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA);
    }

    public static void p(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 3);
    }

    public static void o(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }
}
