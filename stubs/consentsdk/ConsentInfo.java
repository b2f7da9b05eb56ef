/* Stand-in for the User Messaging Platform's ConsentInformation (UMP not served). The consent info update
 * succeeds: consent is obtained, ads may be requested and privacy options are required. */
package consentsdk;

import android.app.Activity;

import failurecallbacks.UpdateFailureCallback;
import privacy.ConsentRequestParams;
import privacy.ConsentUpdateListener;
import privacy.PrivacyOptionsStatus;
import requests.ConsentRequester;
import requesttasks.ConsentRequestTask;
import successcallbacks.UpdateSuccessCallback;

/**
 * requestConsentInfoUpdate records the call and params under lock, then queues a
 * ConsentRequestTask with success and failure callbacks on the requester's executor; onUpdated
 * sets the status fields under that lock, then loads the options form.
 */
public final class ConsentInfo {
    public final ConsentFormManager formLoader;
    public final ConsentRequester requester = new ConsentRequester();
    public final Object lock = new Object();
    public boolean retryInProgress;
    public ConsentRequestParams requestParams;

    private boolean consentInfoUpdateCalled;
    private boolean canRequestAds;
    private PrivacyOptionsStatus privacyOptionsStatus = PrivacyOptionsStatus.NOT_REQUIRED;

    ConsentInfo(ConsentFormManager formLoader) {
        this.formLoader = formLoader;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params, ConsentUpdateListener listener) {
        synchronized (lock) {
            consentInfoUpdateCalled = true;
            requestParams = params;
        }
        requester.executor.execute(new ConsentRequestTask(requester, activity, params,
                new UpdateSuccessCallback(this, listener), new UpdateFailureCallback(this, listener), 3, 0));
    }

    /** The consent service's answer: consent obtained, privacy options required; the options form loads. */
    public void onUpdated() {
        synchronized (lock) {
            canRequestAds = true;
            privacyOptionsStatus = PrivacyOptionsStatus.REQUIRED;
            retryInProgress = false;
        }
        formLoader.loadForm();
    }

    public boolean isConsentInfoUpdateCalled() {
        synchronized (lock) {
            return consentInfoUpdateCalled;
        }
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return canRequestAds;
        }
    }

    public PrivacyOptionsStatus getPrivacyOptionsStatus() {
        synchronized (lock) {
            return privacyOptionsStatus;
        }
    }
}
