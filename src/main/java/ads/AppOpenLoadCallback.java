/*
 * Stores each loaded app-open ad on its AppOpenManager together with its load time in epoch
 * milliseconds, from which the ad's age can be measured. Load failures are only logged, and the
 * previous appOpenAd is left as it was.
 */
package ads;

import com.renlerel.christmasframe.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import logging.Logger;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.log("app open error=" + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = appOpenAd;
        appOpenManager.loadTime = new Date().getTime();
    }
}
