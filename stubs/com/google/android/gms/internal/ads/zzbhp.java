// Stand-in for the Google Mobile Ads SDK internals (not served here): only the event handler type
// that ImageFilterHelper.zza(Object) unregisters.
package com.google.android.gms.internal.ads;

public interface zzbhp {
}
