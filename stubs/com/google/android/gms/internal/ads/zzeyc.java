// Stand-in for the Google Mobile Ads SDK internals (not served here): only the field that
// SwitchedHandler passes to zzffb.b.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzeyc {
    /** URLs to ping. */
    public List<String> c;
}
