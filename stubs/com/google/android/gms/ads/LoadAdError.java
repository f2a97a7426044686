// Stand-in for the Google Mobile Ads SDK (ad service, not served here): the error a failed load
// reports. The stand-in loads never fail, so only a caller (a test) builds one.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final String responseInfo;

    /** responseInfo describes the ad server's answer; null when there was none. */
    public LoadAdError(String message, String responseInfo) {
        super(message);
        this.responseInfo = responseInfo;
    }

    /**
     * This returns a String here, whereas the SDK returns a ResponseInfo object.
     */
    public String getResponseInfo() {
        return responseInfo;
    }
}
