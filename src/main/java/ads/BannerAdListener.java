package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import logging.Logger;

public final class BannerAdListener extends AdListener {
    public final RelativeLayout container;
    public final AdView adView;

    public BannerAdListener(RelativeLayout relativeLayout, AdView adView) {
        this.container = relativeLayout;
        this.adView = adView;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Logger.log("banner error=" + loadAdError.getMessage());
        // Hiding the container leaves no empty space when the banner fails to load.
        this.container.setVisibility(View.GONE);
    }

    public final void onAdLoaded() {
        RelativeLayout relativeLayout = this.container;
        // Old children are removed first, so repeated loads keep one banner.
        relativeLayout.removeAllViews();
        relativeLayout.setVisibility(View.VISIBLE);
        relativeLayout.addView(this.adView);
    }
}
