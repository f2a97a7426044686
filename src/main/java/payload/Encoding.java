/*
 * Only the name identifies the format; equals is not overridden, so two instances with the same
 * name are still different objects.
 */
package payload;

/**
 * Names the format that an event's payload bytes are written in.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
