/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: Glide's ActiveResources.ResourceWeakReference. */
package n3;

import java.lang.ref.WeakReference;

public class b_2 extends WeakReference {

    public b_2(Object referent) {
        super(referent);
    }
}
