/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the URL handler; handles nothing. */
package app.tagging;

public class UrlHandler {

    public void handleUrl(String url, Object extras) {
    }
}
