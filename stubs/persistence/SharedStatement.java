/* Stand-in for a Room internal in the library copy (Room not in the build): SharedSQLiteStatement. */
package persistence;

import sqlite.Statement;

public class SharedStatement {

    /**
     * Gives a fresh statement on each call, unlike Room, which reuses one shared statement.
     */
    public Statement acquire() {
        return new Statement();
    }

    public void release(Statement statement) {
    }
}
