/*
 * Base for multimaps whose equality, hash code and text all come from a lazily built MapView over
 * the subclass's backing map. Two multimaps are equal when their asMap views are equal.
 */
package app.mlkit;

import java.util.Map;

public abstract class MultimapBase implements MultimapLike {
    /**
     * Both caches are transient, so they are left out of serialized state and rebuilt on demand.
     */
    public transient ValuesView valuesCache;
    public transient MapView entrySetCache;

    /**
     * Builds the MapView on first call and caches it in entrySetCache; later calls return that
     * same view. It assumes this is an AbstractMapBase, otherwise the cast throws
     * ClassCastException.
     */
    public final Map asMap() {
        MapView map = this.entrySetCache;
        if (map != null) {
            return map;
        }
        AbstractMapBase base = (AbstractMapBase) this;
        MapView view = new MapView(base, base.map);
        this.entrySetCache = view;
        return view;
    }

    @Override
    public final boolean equals(Object object) {
        boolean conditionValue;
        if (object == this) {
            conditionValue = true;
        } else if (!(object instanceof MultimapLike)) {
            conditionValue = false;
        } else {
            // The other object must also extend MultimapBase, or this cast throws even though the
            // instanceof check passed.
            Map otherMap = ((MultimapBase) ((MultimapLike) object)).asMap();
            conditionValue = asMap().equals(otherMap);
        }
        return conditionValue;
    }

    @Override
    public final int hashCode() {
        // Delegating to asMap keeps hashCode consistent with equals.
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // Prints the backing map directly rather than the view.
        return ((MapView) asMap()).map.toString();
    }
}
