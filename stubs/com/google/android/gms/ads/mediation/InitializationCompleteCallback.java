// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the adapter start-up
// callback that SwitchedHandler implements.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
