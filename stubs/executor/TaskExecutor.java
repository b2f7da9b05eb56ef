/* Stand-in for an executor type in R8-renamed library copies (Glide's GlideExecutor, WorkManager's TaskExecutor). */
package executor;

public class TaskExecutor {
}
