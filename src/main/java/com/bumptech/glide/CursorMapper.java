/*
 * Reads rows from a database cursor and collects the string pairs of each row in a set keyed by
 * the row's long id in rowsById. mapRows always returns null, so results are visible only through
 * rowsById, which keeps every entry across calls.
 */
package com.bumptech.glide;

import android.database.Cursor;

import common.Constants;
import common.RowMapper;
import common.StringPair;
import markers.Marker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorMapper implements RowMapper {
    public final Map rowsById;

    public CursorMapper()
    {
        rowsById = new HashMap();
    }

    // Groups the string pairs of columns 1 and 2 by the id in column 0.
    @Override
    public final Object mapRows(Object obj) {
        android.database.Cursor cursor =(Cursor) obj;
        final Marker marker = Constants.MARKER;
        // Reading starts from the cursor's current position and stops when moveToNext returns
        // false; the cursor is left at its end and is not closed here.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Map map = this.rowsById;
            Long key = id;
            // The first row for an id creates its set; later rows with the same id add to it.
            Set hashSet = (Set) map.get(key);
            if (hashSet == null) {
                hashSet = new HashSet();
                map.put(id, hashSet);
            }
            hashSet.add(new StringPair(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Uses the given map directly, so mapped rows go into the caller's map.
     */
    public CursorMapper(HashMap rowsById)
    {
        this.rowsById = rowsById;
    }
}
