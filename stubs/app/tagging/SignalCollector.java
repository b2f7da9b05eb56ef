/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the signal collector with its queue. */
package app.tagging;

public class SignalCollector {

    public final SignalQueue signalQueue = new SignalQueue();
}
