// Stand-in for the Google Mobile Ads SDK internals (not served here): only the field that
// SwitchedHandler reports to for kind 24.
package com.google.android.gms.internal.ads;

public class zzcrt {
    public Listener f;

    public interface Listener {
        void zzh(boolean success);
    }
}
