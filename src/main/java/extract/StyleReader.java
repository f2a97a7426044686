/*
 * Entries are passed as Object, so an implementation must cast them to the type it reads.
 */
package extract;

/** Reads the value and the flag of a style entry. */
public interface StyleReader {
    int readValue(Object entry);

    boolean readFlag(Object entry);
}
