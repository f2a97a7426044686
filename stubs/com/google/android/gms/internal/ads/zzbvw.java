// Stand-in for the Google Mobile Ads SDK internals (not served here): only the static collection
// that SwitchedHandler removes entries from.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzbvw {
    /** Futures still pending; finished ones are removed. */
    public static final List<zzfut> l = Collections.synchronizedList(new ArrayList<>());

    private zzbvw() {
    }
}
