// Stand-in for the Google Mobile Ads SDK internals (not served here): only what SwitchedHandler
// implements; it adds no methods of its own there.
package com.google.android.gms.internal.ads;

public interface zzfis {
}
