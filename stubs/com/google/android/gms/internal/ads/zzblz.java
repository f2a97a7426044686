// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: turns JSON into a result.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzblz {
    Object d(JSONObject jSONObject);
}
