/*
 * Lookup is keyed by Class object, and the result comes back untyped for the caller to cast.
 */
package core;

/** Hands out the object registered for a type, such as the Context. */
public interface Container {
    Object get(Class<?> type);
}
