/* Stand-in for a Room internal in the library copy (Room not in the build): EntityInsertionAdapter. */
package persistence;

import model.Entry;

public class InsertionAdapter {

    /**
     * Stores nothing, unlike Room's insertion adapter, which inserts the entity's row.
     */
    public void insert(Entry entry) {
    }
}
