/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: WorkManager's ConstraintController. */
package app.constraints;

public class ConstraintController {

    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object value) {
    }
}
