/* Stand-in for the ArrayMap of Glide's LoadPathCache in the library copy. */
package app.collection;

import androidx.collection.ArrayMap;

public final class CacheMap extends ArrayMap {
}
