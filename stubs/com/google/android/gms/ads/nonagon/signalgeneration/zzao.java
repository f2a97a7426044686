// Stand-in for the Google Mobile Ads SDK internals (not served here): only the result type that
// SwitchedHandler casts to for kind 17.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzao {
}
