/* Stand-in for the User Messaging Platform's form manager task that runs after the privacy options form was
 * shown (UMP not served): a shown form is used up, so a new one is loaded. The int is the kind of the SDK's
 * merged task. */
package taskqueue;

import consentsdk.ConsentFormManager;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final ConsentFormManager manager;

    public IndexedTask(int kind, ConsentFormManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadForm();
    }
}
