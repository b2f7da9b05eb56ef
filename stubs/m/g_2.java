/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: arch core's SafeIterableMap. */
package m;

import java.util.Iterator;

public class g_2 implements Iterable {

    @Override
    public Iterator iterator() {
        return new e_2();
    }
}
