package builders;

import payload.Priority;

import runtime.DeliveryContext;

/**
 * Builds a DeliveryContext. The backend name and the priority are required; extras may stay null.
 */
public final class ContextBuilder {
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

    /**
     * Throws IllegalStateException naming every required property that was not set.
     */
    public DeliveryContext build() {
        String missing = "";
        if (backendName == null) {
            missing += " backendName";
        }
        if (priority == null) {
            missing += " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new DeliveryContext(backendName, extras, priority);
    }
}
