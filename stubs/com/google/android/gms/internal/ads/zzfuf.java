// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// and SwitchedHandler implement: a callback told of a future's outcome.
package com.google.android.gms.internal.ads;

public interface zzfuf {
    /** Called with the future's value on success. */
    void a(Object result);

    /** Called with the cause on failure. */
    void t(Throwable throwable);
}
