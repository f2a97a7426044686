// Stand-in for the Google Mobile Ads SDK internals (not served here): only the fields that
// SwitchedHandler.t passes to zzf.zzc for kind 17.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzac {
    public Object r;
    public Object z;
}
