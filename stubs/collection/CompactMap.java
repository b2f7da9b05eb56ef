/* Stand-in for Glide's CachedHashCodeArrayMap in the R8-renamed copy: an androidx ArrayMap. */
package collection;

import androidx.collection.ArrayMap;

public final class CompactMap extends ArrayMap {
}
