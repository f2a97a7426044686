// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: reads a position from an input and seeks to one.
package com.google.android.gms.internal.ads;

public interface zzed {
    long c(zzzk input);

    void b(long position);
}
