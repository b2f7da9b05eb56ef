/* Stand-in for a library internal in the R8-renamed copy, for a library branch of app.tasks.TaskRunnable: Glide's GlideExecutor.UncaughtThrowableStrategy. */
package app.threads;

public interface ErrorHandler {

    void handle(Throwable error);
}
