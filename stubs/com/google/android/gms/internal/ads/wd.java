// Stand-in for the Google Mobile Ads SDK internals (not served here): only the constructor that
// ImageFilterHelper.f calls; it keeps what it is given.
package com.google.android.gms.internal.ads;

public final class wd {
    public final yd a;
    public final zzfoh b;
    public final CharSequence c;
    public final int d;

    public wd(yd a, zzfoh b, CharSequence c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
