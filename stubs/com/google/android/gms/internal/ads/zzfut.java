// Stand-in for the Google Mobile Ads SDK internals (not served here): only the type of the entries
// that SwitchedHandler removes from zzbvw.l.
package com.google.android.gms.internal.ads;

public interface zzfut {
}
