/* Stand-in for an androidx internal under the name used by a library branch of app.task.DelayedAction: sqlite's SupportSQLiteOpenHelper (writable database). */
package l1;

public class OpenHelper {

    public Object j() {
        return null;
    }
}
