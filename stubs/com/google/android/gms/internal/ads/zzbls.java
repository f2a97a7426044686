// Stand-in for the Google Mobile Ads SDK internals (not served here): only the session type that
// ImageFilterHelper.zza(Object) ends.
package com.google.android.gms.internal.ads;

public interface zzbls {
}
