// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: makes a wd for a zzfoh and a text.
package com.google.android.gms.internal.ads;

public interface yd {
    wd f(zzfoh zzfoh, CharSequence charSequence);
}
