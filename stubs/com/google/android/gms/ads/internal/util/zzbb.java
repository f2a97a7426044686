// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements; it adds no methods of its own there.
package com.google.android.gms.ads.internal.util;

public interface zzbb {
}
