/* Stand-in for the User Messaging Platform's form manager (UMP not served): holds the loaded privacy
 * options form (formRef; the consent information reads it as loadedForm) and runs its tasks on the main
 * thread. */
package consentsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<PrivacyOptionsForm> formRef = new AtomicReference<>();
    public final AtomicReference<PrivacyOptionsForm> loadedForm = formRef;
    public final Executor executor = MainThread.handler::post;

    public void loadForm() {
        formRef.set(new PrivacyOptionsForm());
    }
}
