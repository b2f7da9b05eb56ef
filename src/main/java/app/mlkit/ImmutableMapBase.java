/*
 * Map base whose constructor installs a new MapStorage as its map, throwing
 * IllegalArgumentException if that storage starts non-empty.
 */
package app.mlkit;

public final class ImmutableMapBase extends AbstractMapBase {
    public ImmutableMapBase() {
        super();
        MapStorage storage = new MapStorage();
        if (!storage.isEmpty()) {
            throw new IllegalArgumentException();
        } else {
            this.map = storage;
        }
    }
}
