/* Stand-in for the ads SDK's FullScreenContentCallback (ads SDK not served); the int is the kind of the
 * SDK's merged class. */
package callbacks;

public abstract class AdContentCallback {

    public AdContentCallback(int kind) {
    }

    public abstract void onShowed();

    public abstract void onDismissed();

    public abstract void onShowFailed();
}
