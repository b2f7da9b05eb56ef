/* Stand-in for the User Messaging Platform's consent info request task (UMP not served): the request
 * succeeds. The two ints are the kind and flags of the SDK's merged task and change nothing here. */
package requesttasks;

import android.app.Activity;

import failurecallbacks.UpdateFailureCallback;
import privacy.ConsentRequestParams;
import requests.ConsentRequester;
import successcallbacks.UpdateSuccessCallback;

public final class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final UpdateSuccessCallback onSuccess;
    public final UpdateFailureCallback onFailure;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentRequestParams params,
                              UpdateSuccessCallback onSuccess, UpdateFailureCallback onFailure, int kind, int flags) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * The failure callback is never called here, unlike the Platform, where a failed request
     * reports an error.
     */
    @Override
    public void run() {
        onSuccess.onSuccess();
    }
}
