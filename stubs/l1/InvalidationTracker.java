/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: Room's InvalidationTracker. */
package l1;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {

    public RoomDb c;
    public final AtomicBoolean d = new AtomicBoolean();
    public TableTracker f;
    public SafeIterableMap h;

    public boolean a() {
        return false;
    }
}
