/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the banner controller; loads nothing. */
package app.adloading;

public class AdController {

    public void loadAd(Object request) {
    }
}
