// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the app-open ad that
// AppOpenManager loads and shows. No network: every load gives a blank ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    /** Answers onAdLoaded with a new ad later on the main looper, as the SDK answers asynchronously. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        // Always succeeds without a request; the SDK fetches an ad and may call onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The blank ad is shown and closed at once: the callback set at this call hears shown, then
     * dismissed, both later on the main looper.
     */
    public void show(Activity activity) {
        // Nothing is displayed here; the SDK shows a full-screen ad, which is dismissed only when
        // the user closes it.
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback::onAdShowedFullScreenContent);
            handler.post(callback::onAdDismissedFullScreenContent);
        }
    }

    /** The load callback that AppOpenLoadCallback extends. Both events do nothing unless overridden. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
