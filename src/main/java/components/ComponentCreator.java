/*
 * Implementations pull each dependency by class from the container they are given.
 */
package components;

import core.Container;

/** Builds one component, taking what it needs from the container. */
public interface ComponentCreator {
    Object create(Container container);
}
