/* Stand-in for the User Messaging Platform's internal consent info update failure callback (UMP not
 * served): ends the retry, then the app's listener, if any, is told. The stand-in service never fails. */
package failurecallbacks;

import com.google.android.gms.internal.ads.co0;

import consentsdk.ConsentInfo;
import privacy.ConsentUpdateListener;

public final class UpdateFailureCallback {
    public final ConsentInfo consentInfo;
    public final ConsentUpdateListener listener;

    public UpdateFailureCallback(ConsentInfo consentInfo) {
        this(consentInfo, null);
    }

    public UpdateFailureCallback(ConsentInfo consentInfo, ConsentUpdateListener listener) {
        this.consentInfo = consentInfo;
        this.listener = listener;
    }

    public void onFailure(co0 formError) {
        synchronized (consentInfo.lock) {
            consentInfo.retryInProgress = false;
        }
        if (listener != null) {
            listener.onConsentInfoUpdateFailure(formError);
        }
    }
}
