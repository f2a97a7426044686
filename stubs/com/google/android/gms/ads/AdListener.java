// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the banner listener that
// BannerAdListener extends. Both events do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
