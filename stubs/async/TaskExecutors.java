/* Stand-in for Play services' TaskExecutors (not served): the main-thread executor for task listeners. */
package async;

public class TaskExecutors {

    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
