/*
 * Immutable once constructed. builder() returns a new ContextBuilder on each call, and that
 * builder's build() calls the constructor here.
 */
package runtime;

import builders.ContextBuilder;

import payload.Priority;

/**
 * Where and how events are delivered: the backend's name, optional extras and a priority.
 */
public final class DeliveryContext {
    public final String backendName;
    /**
     * May be null. The array is stored as passed, not copied.
     */
    public final byte[] extras;
    public final Priority priority;

    public DeliveryContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
