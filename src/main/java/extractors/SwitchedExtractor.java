/*
 * Holds only the kind. The choice made on it lives in ComponentFactory, so the values listed for
 * this class must stay in step with that code.
 */
package extractors;

import app.libraries.VersionExtractor;

/**
 * The kind chooses the value ComponentFactory reads: 12 the target SDK, 13 the min SDK, 14 the
 * device type, and any other kind the installer's package name.
 */
public final class SwitchedExtractor implements VersionExtractor {
    public final int kind;

    public SwitchedExtractor(int kind) {
        this.kind = kind;
    }
}
