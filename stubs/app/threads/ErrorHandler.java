/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: Glide's GlideExecutor.UncaughtThrowableStrategy. */
package app.threads;

public interface ErrorHandler {

    void handle(Throwable error);
}
