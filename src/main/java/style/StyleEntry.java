/*
 * Immutable: both fields are final and set once in the constructor.
 */
package style;

/** One style entry: a value and a flag. */
public final class StyleEntry {
    public final int value;
    public final boolean flag;

    public StyleEntry(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
