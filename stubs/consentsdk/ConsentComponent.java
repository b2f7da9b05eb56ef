/* Stand-in for the User Messaging Platform's component that holds the consent information and the form
 * manager (UMP not served); one per process, like the SDK's. */
package consentsdk;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final LazyValue formManager;
    public final LazyValue consentInfo;

    private ConsentComponent() {
        ConsentFormManager manager = new ConsentFormManager();
        formManager = new LazyValue(() -> manager);
        consentInfo = new LazyValue(() -> new ConsentInfo(manager));
    }

    public static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
