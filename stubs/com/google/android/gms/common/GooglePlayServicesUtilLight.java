// Stand-in for Google Play services (a device service, not served here): only the flag that
// ApiAvailabilityHandler reads.
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GooglePlayServicesUtilLight {
    public static final AtomicBoolean a = new AtomicBoolean();

    private GooglePlayServicesUtilLight() {
    }
}
