// Stand-in for the Google Mobile Ads SDK internals (not served here): only the input type that
// ImageFilterHelper.c takes.
package com.google.android.gms.internal.ads;

public class zzzk {
}
