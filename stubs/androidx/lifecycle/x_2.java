/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: lifecycle's LiveData (pending value, its lock, setValue); no LiveData class here has this name. */
package androidx.lifecycle;

public class x_2 {

    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void d(Object value) {
    }
}
