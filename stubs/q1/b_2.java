/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: sqlite-framework's FrameworkSQLiteDatabase. */
package q1;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {

    public SQLiteDatabase i;

    public void a() {
    }

    public void b() {
    }

    public void k() {
    }
}
