// Stand-in for the Google Mobile Ads SDK internals (not served here): only the URL expansion that
// SwitchedHandler uses for kind 23.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public interface zzffb {
    ArrayList<String> b(zzeyo zzeyo, zzeyc zzeyc, boolean flag, String prefix, String value, List<String> urls);
}
