// Stand-in for a Google Play services internal (not served here): the PendingIntent flag that
// ApiAvailabilityHandler adds.
package com.google.android.gms.internal.common;

import android.app.PendingIntent;
import android.os.Build;

public final class zzd {
    /** PendingIntent.FLAG_IMMUTABLE from API 23 on, where it exists; 0 before. */
    public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private zzd() {
    }
}
