/* Stand-in for a Room internal in the library copy (Room not in the build): SupportSQLiteStatement; changes no rows. */
package sqlite;

public class Statement {

    public void bindNull(int index) {
    }

    public void bindString(int index, String value) {
    }

    /**
     * Binds and runs nothing and always reports 0 rows, unlike SQLite, which reports the rows
     * changed.
     */
    public int executeUpdateDelete() {
        return 0;
    }
}
