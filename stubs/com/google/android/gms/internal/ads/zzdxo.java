// Stand-in for the Google Mobile Ads SDK internals (not served here): only the request/response
// fields that ImageFilterHelper.a_4 reads.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class zzdxo {
    public zzdyc a;
    /** Signals sent with the request. */
    public JSONObject b;
    public Request c;

    public static class Request {
        /** Base URL. */
        public String b;
        /** Post body. */
        public String c;
        /** Full request URL. */
        public String f;
        /** Flags in effect for the request. */
        public JSONObject h;
    }
}
