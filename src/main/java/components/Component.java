/*
 * A Component only holds its creator; the instance exists once creator.create is called with a
 * Container.
 */
package components;

/** A registered component; its creator builds the instance. */
public final class Component {
    public final ComponentCreator creator;

    public Component(ComponentCreator creator) {
        this.creator = creator;
    }
}
