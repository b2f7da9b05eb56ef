/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: Glide's ActiveResources.ResourceWeakReference. */
package n3;

import java.lang.ref.WeakReference;

public class ResourceWeakReference extends WeakReference {

    public ResourceWeakReference(Object referent) {
        super(referent);
    }
}
