/*
 * Gives a CompactMap Set views over its entries or its keys, chosen by kind. Each operation first
 * asks the map for a delegate and, if there is one, forwards to that map's entrySet or keySet.
 * Otherwise it works on the map's arrays directly or calls the map's own key methods. Removal
 * through the entry view edits the map's table, count and metadata itself, so the view and the map
 * share that state.
 */
package app.mlkit;

import com.google.android.gms.internal.ads.mr0;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Backs both the entry set (kind 0) and the key set of a CompactMap.
public final class KeySetView extends AbstractSet {

    /**
     * Only 0 selects entry behaviour. Every other kind falls to the default branches and acts as
     * the key set.
     */
    public final int kind;
    public final CompactMap map;

    public KeySetView(CompactMap linkedHashMapView, int kind) {
        super();
        this.kind = kind;
        this.map = linkedHashMapView;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Both kinds empty the whole map, because clearing either view removes every mapping.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // Without a delegate, only a Map.Entry can match. Its key must be present and
                // mr0.c0 must accept the stored value against the entry's value; anything else
                // gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = this.map.indexOf(entry.getKey());
                    if (index != -1) {
                        Object[] values = this.map.values;
                        values.getClass();
                        if (mr0.c0(values[index], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegateOrNull();
                // Without a delegate, entries are walked by CompactMapIterator with argument 1 and
                // keys with argument 0.
                return delegate != null ? delegate.entrySet().iterator() : new CompactMapIterator(this.map, 1);
            default:
                Map keyDelegate = this.map.delegateOrNull();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new CompactMapIterator(this.map, 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // While needsAllocArrays() is true, nothing is removed and false is returned,
                    // so the arrays are never read before they exist.
                    if (!this.map.needsAllocArrays()) {
                        int mask = this.map.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = this.map.table;
                        table.getClass();
                        int[] entries = this.map.entries;
                        entries.getClass();
                        Object[] keys = this.map.keys;
                        keys.getClass();
                        Object[] values = this.map.values;
                        values.getClass();
                        // mr0.L0 receives the entry's key and value, the table mask and all four
                        // backing structures. A result of -1 means nothing was removed; any other
                        // result is the freed slot.
                        int removed = mr0.L0(key, value, mask, table, entries, keys, values);
                        if (removed != -1) {
                            // The last entry is moved into the freed slot before count drops, and
                            // metadata rises by 32 on each successful removal.
                            this.map.moveLastEntry(removed, mask);
                            CompactMap linkedHashMapView = this.map;
                            linkedHashMapView.count--;
                            this.map.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                Map keyDelegate = this.map.delegateOrNull();
                // Without a delegate, the result is true unless removeKey returns the
                // CompactMap.NOT_FOUND sentinel.
                return keyDelegate != null ? keyDelegate.keySet().remove(obj) : this.map.removeKey(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // Both views report the map's own size(), whichever kind is set.
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
