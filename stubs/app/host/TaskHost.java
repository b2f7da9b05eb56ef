/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: a task host type. */
package app.host;

public class TaskHost {
}
