/*
 * Handles the two items of the privacy popup menu. Mode 0 shows the privacy options form: it
 * fetches the lazily created form manager and consent info, and reports each problem by posting a
 * FormErrorNotifier code to the main handler with a listener that ignores it. Any other mode opens
 * the privacy policy page in a viewing app when the network is connected, or shows a toast. Every
 * path returns false.
 */
package app.heart.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.MainActivity;

import consentsdk.ConsentComponent;
import consentsdk.ConsentFormManager;
import consentsdk.ConsentInfo;
import consentsdk.FormErrorNotifier;
import consentsdk.LazyValue;
import consentsdk.MainThread;
import consentsdk.PrivacyOptionsForm;
import failurecallbacks.UpdateFailureCallback;
import privacy.ConsentRequestParams;
import privacy.PrivacyOptionsStatus;
import requests.ConsentRequester;
import requesttasks.ConsentRequestTask;
import successcallbacks.UpdateSuccessCallback;
import taskqueue.IndexedTask;


public final class PrivacyMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final PrivacyMenuClickListener owner;

    public PrivacyMenuItemClickListener(PrivacyMenuClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ConsentFormManager consentInformation; MainActivity activity;
        switch (mode) {
            case 0:
                activity = owner.activity;
                NoOpConsentListener noOpListener = new NoOpConsentListener();
                consentInformation = (ConsentFormManager) ((LazyValue) ConsentComponent.getInstance(activity).formManager).get();
                MainThread.check();
                ConsentInfo form = (ConsentInfo) ((LazyValue) ConsentComponent.getInstance(activity).consentInfo).get();
                // Error codes posted here: 0 when there is no consent info, 2 when options are not
                // required, 3 when formRef holds no form, and 1 when no form is loaded and options
                // are required.
                if (form == null) {
                    MainThread.handler.post(new FormErrorNotifier(noOpListener, 0));
                } else if (form.formLoader.loadedForm.get() != null || form.getPrivacyOptionsStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                    if (form.getPrivacyOptionsStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                        MainThread.handler.post(new FormErrorNotifier(noOpListener, 2));
                    } else {
                        PrivacyOptionsForm optionsForm = consentInformation.formRef.get();
                        if (optionsForm == null) {
                            MainThread.handler.post(new FormErrorNotifier(noOpListener, 3));
                        } else {
                            optionsForm.show(activity, noOpListener);
                            // After the form is shown, IndexedTask 4 for the manager runs on the
                            // manager's executor.
                            IndexedTask task = new IndexedTask(4, consentInformation);
                            consentInformation.executor.execute(task);
                        }
                    }
                } else {
                    // Code 1 is posted first, and then a fresh consent info request may be tried.
                    MainThread.handler.post(new FormErrorNotifier(noOpListener, 1));
                    boolean tmp;
                    // A retry runs only if a consent info update was already called and no retry
                    // is in progress. retryInProgress is read and set while holding form.lock.
                    if (form.isConsentInfoUpdateCalled()) {
                        synchronized (form.lock) {
                            tmp = form.retryInProgress;
                        }

                        if (!tmp) {
                            synchronized (form.lock) {
                                form.retryInProgress = true;
                            }

                            ConsentRequestParams information = form.requestParams;
                            UpdateSuccessCallback onSuccess = new UpdateSuccessCallback(form);
                            UpdateFailureCallback onFailure = new UpdateFailureCallback(form);
                            ConsentRequester util = form.requester;
                            // The request goes to the requester's own executor, with callbacks
                            // that receive the consent info form on success or failure.
                            ConsentRequestTask loadTask = new ConsentRequestTask(util, activity, information, onSuccess, onFailure, 3, 0);
                            util.executor.execute(loadTask);
                            return false;
                        }
                    }

                    // Reached when no retry starts. For example, if no update was ever called, the
                    // warning ends with consentInfoUpdateHasBeenCalled=false,
                    // retryRequestIsInProgress=false.
                    boolean infoUpdated = form.isConsentInfoUpdateCalled();
                    synchronized (form.lock) {
                        tmp = form.retryInProgress;
                    }

                    String message = "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdated + ", retryRequestIsInProgress=" + tmp;
                    Log.w("UserMessagingPlatform", message);
                }
                return false;
            default:
                // Connectivity is checked again here, separately from the check made when the menu
                // opened.
                if (owner.activity.isNetworkConnected()) {
                    try {
                        // ACTION_VIEW lets any browser-type app open the page. If no app can
                        // handle it, ActivityNotFoundException is caught and ignored.
                        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacypolicynew.php")));
                    } catch (ActivityNotFoundException anfe) {

                    }
                    return false;


                } else {
                    Toast.makeText(owner.activity, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    return false;
                }

        }
    }
}
