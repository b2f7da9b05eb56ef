/* Stand-in for a Room internal in the library copy (Room not in the build): RoomDatabase's transaction calls. */
package persistence;

public class Database {

    public void assertNotSuspendingTransaction() {
    }

    /**
     * Opens no transaction, so nothing is committed or rolled back, unlike Room.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
