/*
 * Immutable reference to an untyped payload. What the payload must be depends on the transformer
 * that encodes it.
 */
package payload;

/**
 * An event to send. Its payload is turned into bytes by the job's transformer when it is scheduled.
 */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
