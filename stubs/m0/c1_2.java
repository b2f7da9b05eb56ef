/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: core's ViewCompat static state. */
package m0;

import java.util.WeakHashMap;

public final class c1_2 {

    public static final WeakHashMap a = new WeakHashMap();
}
