/* Stand-in for the immutable map ML Kit's logger keeps of optional modules (not served): built from key, value pairs. */
package app.mlkit;

import java.util.HashMap;

public final class OptionalModuleMap extends HashMap {

    public OptionalModuleMap(Object[] keysAndValues) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }
}
