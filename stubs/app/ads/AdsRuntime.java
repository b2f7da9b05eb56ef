/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the ads runtime with its error reporter. */
package app.ads;

public final class AdsRuntime {

    public static AdsRuntime instance;
    public ErrorReporter errorReporter;
}
