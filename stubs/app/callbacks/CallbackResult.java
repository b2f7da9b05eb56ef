/* Stand-in for the ads SDK's LoadAdError (ads SDK not served); the app's ad listener reads none of it. */
package app.callbacks;

public final class CallbackResult {
}
