// Stand-in for a Google Play services internal (not served here): the Handler base of
// ApiAvailabilityHandler.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zaq extends Handler {
    public zaq(Looper looper) {
        super(looper);
    }
}
