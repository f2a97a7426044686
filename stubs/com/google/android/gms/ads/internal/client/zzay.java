// Stand-in for the Google Mobile Ads SDK internals (not served here): only the map-to-JSON helper
// that ImageFilterHelper.a_4 uses for response headers.
package com.google.android.gms.ads.internal.client;

import java.util.Map;

import org.json.JSONObject;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    private zzay() {
    }

    public static zzay zzb() {
        return INSTANCE;
    }

    /** The map as a JSONObject (collections become arrays); null gives an empty object. */
    public JSONObject k(Map<String, ?> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
