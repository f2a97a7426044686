/*
 * Fields are filled through the setters or set directly. build() then copies their current values
 * into a new TransportEvent, and the builder can build again after further changes.
 */
package events;

import java.util.Map;

import runtime.EncodedData;
import runtime.TransportEvent;

/**
 * Builds a TransportEvent; code may stay null.
 */
public final class EventBuilder {
    /** The kind of event asked for, as the caller numbers it; schedule() asks for 1. */
    public final int kind;
    /**
     * Passed on as the same map, so changes made after build() show in the event.
     */
    public Map<String, String> extras;
    /**
     * build() does not stamp time; eventTime and uptime stay 0 unless the caller sets them.
     */
    public long eventTime;
    public long uptime;
    public Integer code;
    private String transportName;
    private EncodedData encodedPayload;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBuilder setTransportName(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public EventBuilder setEncodedPayload(EncodedData encodedPayload) {
        this.encodedPayload = encodedPayload;
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(transportName, code, encodedPayload, eventTime, uptime, extras);
    }
}
