/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: Glide's ActiveResources (c = reference queue, b = cleanupActiveReference). */
package n3;

import java.lang.ref.ReferenceQueue;

public class c_2 {

    public final ReferenceQueue c = new ReferenceQueue();

    public void b(b_2 reference) {
    }
}
