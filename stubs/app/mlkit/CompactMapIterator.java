/* Stand-in for the key and entry iterators of Guava's CompactHashMap as shaded into ML Kit (not served). */
package app.mlkit;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompactMapIterator implements Iterator {

    public CompactMapIterator(CompactMap map, int kind) {
    }

    @Override
    public boolean hasNext() {
        // Always false here; Guava's iterators walk the map's entries.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
