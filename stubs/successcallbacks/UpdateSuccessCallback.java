/* Stand-in for the User Messaging Platform's internal consent info update success callback (UMP not
 * served): the consent information takes the service's answer, then the app's listener, if any, is told. */
package successcallbacks;

import consentsdk.ConsentInfo;
import privacy.ConsentUpdateListener;

public final class UpdateSuccessCallback {
    public final ConsentInfo consentInfo;
    public final ConsentUpdateListener listener;

    public UpdateSuccessCallback(ConsentInfo consentInfo) {
        this(consentInfo, null);
    }

    public UpdateSuccessCallback(ConsentInfo consentInfo, ConsentUpdateListener listener) {
        this.consentInfo = consentInfo;
        this.listener = listener;
    }

    public void onSuccess() {
        consentInfo.onUpdated();
        if (listener != null) {
            listener.onConsentInfoUpdateSuccess();
        }
    }
}
