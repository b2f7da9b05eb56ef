/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: Glide's ActiveResources (its reference queue, cleanupActiveReference). */
package n3;

import java.lang.ref.ReferenceQueue;

public class ActiveResources {

    public final ReferenceQueue resourceReferenceQueue = new ReferenceQueue();

    /**
     * Does nothing here; Glide's drops the entry and releases its resource.
     */
    public void cleanupActiveReference(ResourceWeakReference reference) {
    }
}
