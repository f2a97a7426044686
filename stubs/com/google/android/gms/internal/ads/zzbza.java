// Stand-in for the Google Mobile Ads SDK internals (not served here): only the logging calls that
// SwitchedHandler makes; they log through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbza {
    private static final String TAG = "Ads";

    private zzbza() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzg(String message) {
        Log.w(TAG, message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
