/* Stand-in for Guava's AbstractMapEntry as shaded into ML Kit (not served). */
package app.mlkit;

import java.util.Map;

public abstract class BaseMapEntry implements Map.Entry {
}
