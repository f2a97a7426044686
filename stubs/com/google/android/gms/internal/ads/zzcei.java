// Stand-in for the Google Mobile Ads SDK internals (not served here): only the web view calls that
// ImageFilterHelper and SwitchedHandler make.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcei {
    Context getContext();

    VersionInfo zzn();

    void destroy();

    class VersionInfo {
        /** The SDK version text. */
        public String n;
    }
}
