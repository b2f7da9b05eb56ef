/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: an ad-loader client stub holding its listener. */
package a5;

public class AdLoaderStub {

    public RemoteAdListener listener;
}
