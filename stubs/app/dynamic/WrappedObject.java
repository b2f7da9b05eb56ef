/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: Play services' IObjectWrapper. */
package app.dynamic;

public class WrappedObject {
}
