/*
 * Interface; whether get() returns the same value each time is up to the implementation.
 */
package factories;

/** Provides a value on each call to get(). */
public interface Factory {
    Object get();
}
