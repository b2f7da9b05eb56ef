/*
 * Consent form dismissal callback that ignores the co0 error it is given, so it can be passed
 * wherever a listener is required.
 */
package app.heart.listeners;

import com.google.android.gms.internal.ads.co0;

import privacy.OnFormDismissedListener;

public final class NoOpConsentListener implements OnFormDismissedListener {
    @Override
    public final void onFormDismissed(co0 formError) {}
}
