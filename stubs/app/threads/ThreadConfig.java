/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: Glide's GlideExecutor.DefaultThreadFactory settings. */
package app.threads;

public class ThreadConfig {

    public boolean strictMode;
    public ErrorHandler errorHandler;
}
