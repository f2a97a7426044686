package app.libraries;

/**
 * Marks an object that names which library version ComponentFactory reads off the Context. The
 * reading itself is done by ComponentFactory; see SwitchedExtractor for the kinds.
 */
public interface VersionExtractor {
}
