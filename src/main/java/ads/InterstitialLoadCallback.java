/*
 * Fills AdManager's interstitial slot when a load succeeds and attaches the manager's shared
 * full-screen callback, which empties the slot again once the ad is shown. A failed load logs the
 * response info and empties the slot, so an ad from an earlier load is not kept.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.libraries.SwitchedHandler;

import logging.Logger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;

    public InterstitialLoadCallback(AdManager adManager) {
        this.manager = adManager;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.log("ad error=" + String.valueOf(loadAdError.getResponseInfo()));
        AdManager adManager = this.manager;
        adManager.interstitialAd = null;
        SwitchedHandler switchedHandler = adManager.loadListener;
        if (switchedHandler != null) {
            switchedHandler.getClass();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdManager adManager = this.manager;
        adManager.interstitialAd = interstitialAd;
        // The callback is set at load time, so whenever this ad is later shown it reports to the
        // same manager.
        interstitialAd.setFullScreenContentCallback(adManager.fullScreenCallback);
    }
}
