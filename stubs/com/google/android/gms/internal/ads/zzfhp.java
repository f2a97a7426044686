// Stand-in for the Google Mobile Ads SDK internals (not served here): only the timing reports that
// SwitchedHandler.d and h make.
package com.google.android.gms.internal.ads;

public interface zzfhp {
    void d(int code, long elapsedMillis);

    void e(int code, long elapsedMillis, Exception error, String detail, String label);
}
