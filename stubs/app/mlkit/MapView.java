/* Stand-in for the asMap() view of Guava's AbstractMapBasedMultimap as shaded into ML Kit (not served). */
package app.mlkit;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractMap {

    public final Map map;

    public MapView(AbstractMapBase multimap, Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
