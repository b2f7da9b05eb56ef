/* Stand-in for Play services' dynamic ObjectWrapper (not served). */
package wrappers;

public final class ObjectWrapper {

    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
