/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: AdRequest (data). */
package app.adloading;

public class AdRequestWrapper {

    public Object data;
}
