/* Stand-in for ML Kit's library version lookup used as a fallback name (not served): the name itself. */
package models;

public final class ModelIdFactory {

    public static final ModelIdFactory factory = new ModelIdFactory();

    public Object create(String name) {
        return name;
    }
}
