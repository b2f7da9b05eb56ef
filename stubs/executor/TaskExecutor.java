/* Stand-in for an executor type in library copies (Glide's GlideExecutor, WorkManager's TaskExecutor). */
package executor;

public class TaskExecutor {
}
