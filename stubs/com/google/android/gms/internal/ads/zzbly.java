// Stand-in for the Google Mobile Ads SDK internals (not served here): only what ImageFilterHelper
// implements: turns an input into JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface zzbly {
    JSONObject a_4(Object input) throws JSONException;
}
