// Stand-in for the Google Mobile Ads SDK internals (not served here): only the initialization
// listener calls that SwitchedHandler forwards.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbjp {
    void a(String error) throws RemoteException;

    void zzf() throws RemoteException;
}
