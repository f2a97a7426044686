// Stand-in for the Google Mobile Ads SDK internals (not served here): only the flag that
// ImageFilterHelper.a_4 reads through zzba.
package com.google.android.gms.internal.ads;

public final class zzbar {
    /** Whether debug JSON carries the ad request URL and post body; off unless changed. */
    public static final zzbar M7 = new zzbar(Boolean.FALSE);

    /** The flag's default value. */
    public final Object a;

    private zzbar(Object a) {
        this.a = a;
    }
}
