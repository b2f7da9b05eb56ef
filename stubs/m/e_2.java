/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: arch core's SafeIterableMap iterator; iterates nothing. */
package m;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class e_2 implements Iterator {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
