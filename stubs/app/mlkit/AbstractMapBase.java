/* Stand-in for Guava's AbstractMapBasedMultimap as shaded into ML Kit (not served). */
package app.mlkit;

import java.util.Map;

public abstract class AbstractMapBase extends MultimapBase {

    public Map map;
}
