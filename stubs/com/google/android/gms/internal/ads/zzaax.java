// Stand-in for the Google Mobile Ads SDK internals (not served here): only the result type of
// ImageFilterHelper.zze().
package com.google.android.gms.internal.ads;

public interface zzaax {
}
