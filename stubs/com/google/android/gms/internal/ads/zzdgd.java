// Stand-in for the Google Mobile Ads SDK internals (not served here): only the field that
// SwitchedHandler.zzc calls.
package com.google.android.gms.internal.ads;

public class zzdgd {
    public Engine k;

    public interface Engine {
        void n(String name);
    }
}
