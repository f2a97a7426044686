// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements.
package com.google.android.gms.internal.ads;

public interface zzfjx {
    zzaax zze();
}
