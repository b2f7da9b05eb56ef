/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: lifecycle's LiveData (pending value, its lock, setValue); named apart from the real LiveData. */
package androidx.lifecycle;

public class PendingLiveData {

    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    /**
     * Does nothing here, whereas LiveData stores the value and dispatches it to observers.
     */
    public void setValue(Object value) {
    }
}
