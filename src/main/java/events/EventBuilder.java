package events;

import java.util.Map;

import runtime.EncodedData;
import runtime.TransportEvent;

/**
 * Builds a TransportEvent. The transport name, the encoded payload and the extras are required;
 * code may stay null.
 */
public final class EventBuilder {
    /** The kind of event asked for, as the caller numbers it; schedule() asks for 1. */
    public final int kind;
    public Map<String, String> extras;
    public long eventTime;
    public long uptime;
    public Integer code;
    private String transportName;
    private EncodedData encodedPayload;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBuilder setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public EventBuilder setEncodedPayload(EncodedData encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }

    /**
     * Throws IllegalStateException naming every required property that was not set.
     */
    public TransportEvent build() {
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (encodedPayload == null) {
            missing += " encodedPayload";
        }
        if (extras == null) {
            missing += " extras";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportEvent(transportName, code, encodedPayload, eventTime, uptime, extras);
    }
}
