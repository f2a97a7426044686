// Stand-in for the Google Mobile Ads SDK internals (not served here): only the URL ping that
// SwitchedHandler makes for kind 20. Nothing is sent here; the ping is logged.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public final class zzby {
    public final Context a;
    public final String b;
    public final String c;

    public zzby(Context context, String version, String url) {
        this.a = context;
        this.b = version;
        this.c = url;
    }

    public void zzb() {
        zze.zza("Pinging URL: " + c);
    }
}
