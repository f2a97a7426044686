// Stand-in for the Google Mobile Ads SDK internals (not served here): only the database function
// that SwitchedHandler runs on success by default.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public interface zzfcd {
    void zza(SQLiteDatabase database);
}
