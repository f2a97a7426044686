// Stand-in for the Google Mobile Ads SDK internals (not served here): only the fields that
// SwitchedHandler reads for kind 23.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzcmv {
    public Context n;
    public zzeyo r;
    public zzeyc s;
    public zzffb t;
    public zzezg u;
}
