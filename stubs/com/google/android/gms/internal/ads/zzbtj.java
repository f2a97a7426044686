// Stand-in for the Google Mobile Ads SDK internals (not served here): only the client calls that
// SwitchedHandler makes for kind 28.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface zzbtj {
    /** Hands the client the result. */
    void q(ParcelFileDescriptor result) throws RemoteException;

    /** Tells the client of a failure, described as zzaz.zzb gives it. */
    void C(String error) throws RemoteException;
}
