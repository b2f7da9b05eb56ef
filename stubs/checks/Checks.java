/* Stand-in for the Play services checks and task helpers that the code reaches as checks.Checks
 * (play-services-basement and -tasks inlined): a failed task, and a null check. */
package checks;

import tasks.Optional;
import tasks.TaskSource;

public final class Checks {

    public static Optional forException(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
