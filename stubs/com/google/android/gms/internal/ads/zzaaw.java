// Stand-in for the Google Mobile Ads SDK internals (not served here): only the zzaax that
// ImageFilterHelper.zze() builds from a long and an int.
package com.google.android.gms.internal.ads;

public final class zzaaw implements zzaax {
    public final long a;
    public final int b;

    public zzaaw(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
