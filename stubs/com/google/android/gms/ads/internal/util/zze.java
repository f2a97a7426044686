// Stand-in for the Google Mobile Ads SDK internals (not served here): only the logging calls that
// ImageFilterHelper and SwitchedHandler make; they log through android.util.Log.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private static final String TAG = "Ads";

    private zze() {
    }

    public static void zza(String message) {
        Log.d(TAG, message);
    }

    public static void zzb(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
