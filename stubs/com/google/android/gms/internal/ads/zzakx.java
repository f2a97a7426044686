// Stand-in for the Google Mobile Ads SDK internals (not served here): only the value type that
// SwitchedHandler.g passes on.
package com.google.android.gms.internal.ads;

public class zzakx {
}
