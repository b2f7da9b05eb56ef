/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: sqlite's SimpleSQLiteQuery. */
package x7;

public final class SimpleSQLiteQuery {

    public final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }
}
