/* Stand-in for Glide's CachedHashCodeArrayMap in the library copy: an androidx ArrayMap. */
package collection;

import androidx.collection.ArrayMap;

public final class CompactMap extends ArrayMap {
}
