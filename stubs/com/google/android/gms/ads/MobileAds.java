// Stand-in for the Google Mobile Ads SDK (ad service, not served here): only the start-up call
// MainActivity makes. No network; the stand-in ads need no set-up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static final String TAG = "MobileAds";

    private MobileAds() {
    }

    /** Only logs: the stand-in ads are ready without initialization. */
    public static void initialize(Context context) {
        Log.i(TAG, "Mobile Ads stand-in initialized for " + context.getPackageName());
    }
}
