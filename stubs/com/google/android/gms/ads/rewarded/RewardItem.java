// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the reward type that
// ImageFilterHelper implements.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
