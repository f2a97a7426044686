// Stand-in for the Google Mobile Ads SDK (ad service, not served here): an empty request, as
// AdManager and EditorActivity build it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
