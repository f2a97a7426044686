// Stand-in for the Google Mobile Ads SDK internals (not served here): only the type that
// ImageFilterHelper.f passes on to wd.
package com.google.android.gms.internal.ads;

public class zzfoh {
}
