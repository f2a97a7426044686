// Stand-in for the Google Mobile Ads SDK internals (not served here): only the session fields
// that ImageFilterHelper.zza(Object) reads.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public class zzblt implements zzbls {
    /** Where the event handlers are registered. */
    public Engine n;
    /** The registered (event name, handler) pairs. */
    public final HashSet<AbstractMap.SimpleEntry<String, zzbhp>> o = new HashSet<>();

    public interface Engine {
        /** Unregisters handler from the named event. */
        void Z(String event, zzbhp handler);
    }
}
