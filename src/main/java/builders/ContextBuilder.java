/*
 * Collects the values step by step. build() may be called again, and each call makes a new
 * DeliveryContext from the current values.
 */
package builders;

import payload.Priority;

import runtime.DeliveryContext;

/**
 * Builds a DeliveryContext; extras may stay null.
 */
public final class ContextBuilder {
    /**
     * Set directly, with no setter. build() passes this same array on, so later changes to it show
     * in contexts already built.
     */
    public byte[] extras;
    private String backendName;
    private Priority priority;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ContextBuilder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DeliveryContext build() {
        return new DeliveryContext(backendName, extras, priority);
    }
}
