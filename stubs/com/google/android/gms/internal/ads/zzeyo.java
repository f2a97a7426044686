// Stand-in for the Google Mobile Ads SDK internals (not served here): only the type that
// SwitchedHandler passes on as is.
package com.google.android.gms.internal.ads;

public class zzeyo {
}
