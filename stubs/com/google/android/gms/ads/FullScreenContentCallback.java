// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the full-screen ad events
// that AdFullScreenCallback handles. All three do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
