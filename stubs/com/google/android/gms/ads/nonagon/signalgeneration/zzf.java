// Stand-in for the Google Mobile Ads SDK internals (not served here): only the event report that
// SwitchedHandler.t makes for kind 17; it is logged.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

import java.util.Arrays;

public final class zzf {
    private zzf() {
    }

    /** Reports action with its (key, value) pairs. */
    public static void zzc(Object reporter, Object info, String action, Pair... params) {
        Log.d("Ads", action + " " + Arrays.toString(params));
    }
}
