/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the ad request data type. */
package app.adrequest;

public class AdRequestData {
}
