/* Stand-in for Guava's CompactHashMap as shaded into ML Kit (not served); plain bodies, holds nothing. */
package app.mlkit;

import java.util.Map;

/**
 * Holds nothing, unlike Guava's CompactHashMap: put keeps no pair, and containsKey always answers
 * false.
 */
public class CompactMap {

    public static final Object NOT_FOUND = new Object();

    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int count;

    public Map delegateOrNull() {
        return null;
    }

    public boolean needsAllocArrays() {
        return true;
    }

    public int hashTableMask() {
        return 0;
    }

    public int indexOf(Object key) {
        return -1;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public Object put(Object key, Object value) {
        return null;
    }

    public Object removeKey(Object key) {
        return NOT_FOUND;
    }

    public void moveLastEntry(int index, int mask) {
    }

    public void clear() {
    }

    public int size() {
        return count;
    }
}
