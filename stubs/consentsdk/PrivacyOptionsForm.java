/* Stand-in for the User Messaging Platform's privacy options form (UMP not served): it closes at once
 * without error. */
package consentsdk;

import android.app.Activity;

import privacy.OnFormDismissedListener;

public final class PrivacyOptionsForm {

    public void show(Activity activity, OnFormDismissedListener listener) {
        listener.onFormDismissed(null);
    }
}
