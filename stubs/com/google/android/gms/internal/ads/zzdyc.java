// Stand-in for the Google Mobile Ads SDK internals (not served here): only the response fields
// that ImageFilterHelper.a_4 reads.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzdyc {
    /** HTTP status code. */
    public int a;
    /** Response headers. */
    public Map<String, ?> b;
    /** Response body. */
    public String c;
    /** Latency in milliseconds. */
    public long d;
}
