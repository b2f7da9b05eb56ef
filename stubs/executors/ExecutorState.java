/* Stand-in for ML Kit's executor lock (not served), taken before logging work is handed to the background executor. */
package executors;

public class ExecutorState {

    public static final Object lock = new Object();
}
