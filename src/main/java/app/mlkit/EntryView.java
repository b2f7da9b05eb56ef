/*
 * Presents one CompactMap slot as a Map.Entry whose key is fixed and whose value is read and
 * written through the map. When the map has a delegate, each call goes to the delegate. Otherwise
 * the cached slot is checked and, if stale, looked up again before the values array is touched.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.mr0;

import java.util.Map;

public final class EntryView extends BaseMapEntry {

    public final CompactMap map;
    public final Object key;
    /**
     * This is the slot of key in the map's arrays, or -1 after a failed lookup. It can point at
     * another key once the map changes, which refreshIndex detects.
     */
    public int index;

    public EntryView(CompactMap linkedHashMapView, int index) {
        this.map = linkedHashMapView;
        Object[] keys = linkedHashMapView.keys;
        // Calling getClass() on a null keys array throws NullPointerException, so construction
        // needs allocated arrays and an index inside them.
        keys.getClass();
        this.key = keys[index];
        this.index = index;
    }

    // Re-resolves the slot of the key after the map may have been modified.
    public final void refreshIndex() {
        // A new indexOf search runs only when the cached slot is -1, is at or past size(), or
        // mr0.c0 rejects the key stored there. A still-valid slot costs no search.
        if (this.index == -1 || this.index >= this.map.size() || !mr0.c0(this.key, this.map.keys[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        Object[] values = this.map.values;
        values.getClass();
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        refreshIndex();
        // A key that has left the map is put back through map.put, and null is reported as the
        // previous value.
        if (this.index == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object[] values = this.map.values;
        values.getClass();
        Object previous = values[this.index];
        Object[] targetValues = this.map.values;
        targetValues.getClass();
        targetValues[this.index] = obj;
        return previous;
    }
}
