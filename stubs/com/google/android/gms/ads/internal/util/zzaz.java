// Stand-in for the Google Mobile Ads SDK internals (not served here): only the error text that
// SwitchedHandler.t builds for a zzbtj client.
package com.google.android.gms.ads.internal.util;

public final class zzaz {
    private zzaz() {
    }

    /** The throwable's class name, then ": " and its message when it has one. */
    public static String zzb(Throwable throwable) {
        return throwable.toString();
    }
}
