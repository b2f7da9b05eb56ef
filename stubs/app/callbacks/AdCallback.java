/* Stand-in for the ads SDK's AdListener (ads SDK not served): onBegin when an ad has loaded, onFinish with
 * the error when a load fails (test ads never fail). */
package app.callbacks;

public abstract class AdCallback {

    public abstract void onBegin();

    public abstract void onFinish(CallbackResult result);
}
