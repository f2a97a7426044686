/*
 * Holds constants only, and the private constructor stops instances. version is a compile-time
 * constant, so it is inlined where it is used.
 */
package store;

/** The schema of the event store's database ("com.google.android.datatransport.events"). */
public final class StoreSchema {
    /** The schema version the database is created with. */
    public static final int version = 1;

    private StoreSchema() {
    }
}
