/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: core's ActivityRecreator (the reflected stop methods; none is looked up here). */
package app.recreate;

import java.lang.reflect.Method;

public final class ActivityRecreator {

    public static Method performStop;
    public static Method performStopWithReason;
}
