/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the error reporter; reports nothing. */
package app.ads;

public class ErrorReporter {

    public void report(String where, Throwable error) {
    }
}
