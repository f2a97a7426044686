// Stand-in for the Google Mobile Ads SDK internals (not served here): only the task that
// SwitchedHandler runs on zzdrk.i for kind 26; it logs the result.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zze;

public final class zzdrh implements Runnable {
    public final zzfuf a;
    public final String b;

    public zzdrh(zzfuf a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        zze.zza("Initialization result: " + b);
    }
}
