// Stand-in for the Google Mobile Ads SDK internals (not served here): only the ping call that
// SwitchedHandler makes for kind 23.
package com.google.android.gms.internal.ads;

public interface zzezg {
    /** Pings url in the given mode. */
    void b(int mode, String url);
}
