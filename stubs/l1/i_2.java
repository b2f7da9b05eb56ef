/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: Room's InvalidationTracker. */
package l1;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {

    public RoomDb c;
    public final AtomicBoolean d = new AtomicBoolean();
    public TableTracker f;
    public SafeIterableMap h;

    public boolean a() {
        return false;
    }
}
