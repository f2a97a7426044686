// Stand-in for the Google Mobile Ads SDK internals (not served here): only the shared services
// that SwitchedHandler reaches through zzo() and zzB().
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

public final class zzt {
    private static final Services SERVICES = new Services();
    private static final AdClock CLOCK = new AdClock();

    private zzt() {
    }

    public static Services zzo() {
        return SERVICES;
    }

    public static AdClock zzB() {
        return CLOCK;
    }

    public static final class Services {
        /** Whether pings go through Play services; there is no such connection here. */
        public boolean j(Context context) {
            return false;
        }

        /** Reports an exception caught at where; here it is logged. */
        public void h(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }

    public static final class AdClock {
        /** Wall-clock time in epoch milliseconds. */
        public long b() {
            return System.currentTimeMillis();
        }
    }
}
