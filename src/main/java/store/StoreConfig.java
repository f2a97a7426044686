/*
 * Has no settings of its own; the private constructor leaves DEFAULT as the only instance.
 */
package store;

/** The settings of the event store. */
public final class StoreConfig {
    /** The settings used when none are given. */
    public static final StoreConfig DEFAULT = new StoreConfig();

    private StoreConfig() {
    }
}
