// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: a consumer of one value.
package com.google.android.gms.internal.ads;

public interface zzbzw {
    void zza(Object value);
}
