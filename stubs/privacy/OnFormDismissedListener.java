/* Stand-in for the User Messaging Platform's OnConsentFormDismissedListener (UMP not served); the error is
 * null when the form closed without one. */
package privacy;

import com.google.android.gms.internal.ads.co0;

public interface OnFormDismissedListener {
    void onFormDismissed(co0 formError);
}
