/*
 * One class serves two roles chosen by kind. apply() takes and returns Object so that both roles
 * fit one signature.
 */
package functions;

import android.util.Log;

/**
 * A small function over events, chosen by kind. Kind 2 is the callback that TransportJob.schedule
 * hands to its task: it gets null when the event was scheduled, or the exception that stopped it,
 * which it logs. Every other kind is a payload transformer that passes the value on unchanged, for
 * payloads that are already bytes.
 */
public final class EventFunction {
    public final int kind;

    public EventFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        // The callback returns null whether or not it got an error, so its result carries nothing.
        if (kind == 2) {
            if (value instanceof Throwable) {
                Log.w("TransportJob", "Event could not be scheduled", (Throwable) value);
            }
            return null;
        }
        // Identity transform, so a byte payload reaches encoding as it is.
        return value;
    }
}
