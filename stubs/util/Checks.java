/* Stand-in for the Play services task helper that ClickDispatcher reaches as util.Checks (play-services-tasks
 * inlined): a failed task. */
package util;

import tasks.Optional;

public final class Checks {

    public static Optional forException(Exception exception) {
        return checks.Checks.forException(exception);
    }
}
