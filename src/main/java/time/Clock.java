/*
 * getTime() picks the source from kind on every call: 1 gives time since boot, and any other value
 * gives wall time.
 */
package time;

import android.os.SystemClock;

/**
 * Kind 0 reads wall time in epoch milliseconds; kind 1 reads milliseconds since boot, which never
 * jumps when the user changes the date.
 */
public final class Clock {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
