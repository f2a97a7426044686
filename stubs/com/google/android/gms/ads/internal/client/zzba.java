// Stand-in for the Google Mobile Ads SDK internals (not served here): only the flag lookup that
// ImageFilterHelper.a_4 makes.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbar;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    private zzba() {
    }

    public static zzba zzc() {
        return INSTANCE;
    }

    /** The flag's value; with no flag service here, that is its default. */
    public Object a(zzbar flag) {
        return flag.a;
    }
}
