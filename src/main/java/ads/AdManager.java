/*
 * Holds ad state for one screen: an interstitial slot that InterstitialLoadCallback fills and
 * AdFullScreenCallback clears, and a banner loader that places its view into a given layout. The
 * app comes from the static App.instance at construction, so it must be set before an AdManager is
 * built.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.renlerel.christmasframe.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.libraries.SwitchedHandler;

public final class AdManager {
    public final App app;
    public final Context context;
    public final AdFullScreenCallback fullScreenCallback;
    /**
     * Only null-checked by InterstitialLoadCallback when a load fails; it may stay null.
     */
    public SwitchedHandler loadListener;
    public InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
        App app = App.instance;
        this.app = app;
        // Kind 0 makes the shared callback clear interstitialAd on this manager once the ad is
        // shown.
        this.fullScreenCallback = new AdFullScreenCallback(0, this);
    }

    public final void loadBanner(RelativeLayout relativeLayout) {
        AdView adView = new AdView(this.context);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest build = new AdRequest.Builder().build();
        // The width comes from app.screenWidthDp. The anchored adaptive size picks a height for the
        // current orientation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, this.app.screenWidthDp));
        // The banner only joins the layout when BannerAdListener reports it loaded; on failure the
        // layout is hidden instead.
        adView.setAdListener(new BannerAdListener(relativeLayout, adView));
        adView.loadAd(build);
    }
}
