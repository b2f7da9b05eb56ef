/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: an ad-loader client stub wrapping another. */
package a5;

public class WrappingAdLoaderStub {

    public AdLoaderStub inner;
}
