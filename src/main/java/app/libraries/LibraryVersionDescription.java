/*
 * Produces a space-separated list of name/version pairs. A fixed prefix is joined once from the
 * set given at construction. On each describe call, the current contents of the SwitchedHandler's
 * set are appended after it.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionDescription {
    public final String description;
    public final SwitchedHandler source;

    public LibraryVersionDescription(Set<LibraryVersion> libraries, SwitchedHandler source) {
        this.description = joinLibraries(libraries);
        this.source = source;
    }

    /**
     * E.g. a set holding a/1 and b/2 gives "a/1 b/2". A space is added only when another element
     * follows, so there is no trailing space, and an empty set gives an empty string. Order
     * follows the set's iterator.
     */
    public static String joinLibraries(Set<LibraryVersion> libraries) {
        StringBuilder b = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = iterator.next();
            b.append(library.libraryName);
            b.append('/');
            b.append(library.version);
            if (iterator.hasNext()) {
                b.append(' ');
            }
        }
        return b.toString();
    }

    public String describe() {
        Set<LibraryVersion> libraries = this.source.snapshot();
        // With an empty live set the prefix is returned unchanged, so no trailing space is added.
        if (libraries.isEmpty()) {
            return this.description;
        }
        return this.description + ' ' + joinLibraries(this.source.snapshot());
    }
}
