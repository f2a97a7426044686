// Stand-in for the Google Mobile Ads SDK internals (not served here): only the state and calls that
// SwitchedHandler uses for kind 26.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class zzdrk {
    /** Whether the outcome is known. */
    public boolean c;
    /** Start time, in zzt.zzB().b() milliseconds. */
    public long d;
    public Result e;
    public Executor i;

    /** Records the status of the named adapter. */
    public abstract void d(String adapter, int latencyMillis, String description, boolean ready);

    public interface Result {
        void d(Exception error);
    }
}
