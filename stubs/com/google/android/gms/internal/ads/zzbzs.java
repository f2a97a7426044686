// Stand-in for the Google Mobile Ads SDK internals (not served here): only the call that
// SwitchedHandler.g forwards.
package com.google.android.gms.internal.ads;

public interface zzbzs {
    void d(zzakx zzakx);
}
