// Stand-in for the Google Mobile Ads SDK internals (not served here): only the field that
// SwitchedHandler hands results to for kind 27.
package com.google.android.gms.internal.ads;

public class zzdvf {
    public Sink c;

    public interface Sink {
        void D(zzeyo zzeyo);
    }
}
