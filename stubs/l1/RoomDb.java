/* Stand-in for an androidx internal under the name used by a library branch of app.task.DelayedAction: Room's RoomDatabase as the invalidation tracker reads it. */
package l1;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RoomDb {

    public OpenHelper c;
    public boolean f;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

    public Cursor g(x7.SimpleSQLiteQuery query) {
        return null;
    }
}
