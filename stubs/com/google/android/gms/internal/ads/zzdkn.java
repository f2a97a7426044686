// Stand-in for the Google Mobile Ads SDK internals (not served here): only the field that
// SwitchedHandler.zzc reads.
package com.google.android.gms.internal.ads;

public class zzdkn {
    public zzdgd q;
}
