/*
 * Immutable snapshot of the builder's values; the extras map and the payload are held by
 * reference.
 */
package runtime;

import java.util.Map;

/**
 * An event ready to be scheduled, as EventBuilder builds it. code may be null.
 */
public final class TransportEvent {
    public final String transportName;
    /**
     * Null when the builder's code was never set.
     */
    public final Integer code;
    public final EncodedData encodedPayload;
    /**
     * Both timestamps stay 0 unless the builder's fields were set before build().
     */
    public final long eventTime;
    public final long uptime;
    public final Map<String, String> extras;

    public TransportEvent(String transportName, Integer code, EncodedData encodedPayload, long eventTime,
            long uptime, Map<String, String> extras) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventTime = eventTime;
        this.uptime = uptime;
        this.extras = extras;
    }
}
