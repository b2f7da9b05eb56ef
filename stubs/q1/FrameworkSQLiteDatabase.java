/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: sqlite-framework's FrameworkSQLiteDatabase. */
package q1;

import android.database.sqlite.SQLiteDatabase;

public class FrameworkSQLiteDatabase {

    public SQLiteDatabase i;

    public void a() {
    }

    public void b() {
    }

    public void k() {
    }
}
