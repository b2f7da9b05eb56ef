/* Stand-in for the User Messaging Platform's runnable that hands a form error to the dismissed listener
 * (UMP not served). */
package consentsdk;

import com.google.android.gms.internal.ads.co0;

import privacy.OnFormDismissedListener;

public final class FormErrorNotifier implements Runnable {
    public final OnFormDismissedListener listener;
    public final int errorCode;

    public FormErrorNotifier(OnFormDismissedListener listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        listener.onFormDismissed(new co0(errorCode));
    }
}
