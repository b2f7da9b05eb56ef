/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the signal queue (a = its deque). */
package app.tagging;

import java.util.ArrayDeque;

public class SignalQueue {

    public final ArrayDeque a = new ArrayDeque();
}
