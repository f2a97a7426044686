/*
 * Receives full-screen ad events for one of two owners, chosen by kind. With kind 0 the owner is
 * an AdManager, and showing the ad clears its interstitial so the same ad is not shown twice. With
 * any other kind the owner is an AppOpenManager. Showing raises the static isShowingAd flag, and
 * dismissal clears the ad and the flag, then fetches a replacement.
 */
package ads;

import com.renlerel.christmasframe.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    // 0: target is an AdManager, otherwise an AppOpenManager
    public final int kind;
    /**
     * Cast to AdManager or AppOpenManager according to kind, so pairing the wrong object with a
     * kind throws ClassCastException when the matching event fires.
     */
    public final Object target;

    public AdFullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                // The ad is cleared and the flag lowered before fetchAd, so the manager is not
                // left pointing at the ad that was just dismissed.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd();
                return;
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).interstitialAd = null;
                return;
            default:
                AppOpenManager.isShowingAd = true;
                return;
        }
    }
}
