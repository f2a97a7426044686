// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the banner size that
// AdManager asks for.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** Height of a phone banner, in dp. */
    private static final int BANNER_HEIGHT_DP = 50;

    /** Width and height in dp; AdView reads them to size itself. */
    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An anchored banner as wide as widthDp and as high as a phone banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed at 50 dp and the context is unused; the SDK picks an adaptive height
        // for the device.
        return new AdSize(widthDp, BANNER_HEIGHT_DP);
    }
}
