/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: sqlite's SimpleSQLiteQuery. */
package x7;

public final class a_2 {

    public final String sql;

    public a_2(String sql) {
        this.sql = sql;
    }
}
