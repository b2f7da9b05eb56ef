/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: a task that holds the ad overlay. */
package app.overlay;

public class OverlayTask {

    public Object overlay;
}
