/* Stand-in for ML Kit's task executor (not served): runs the given provider at once. */
package components;

import java.util.Optional;
import java.util.function.Supplier;

public final class TaskHelper {

    public static final Object monitor = new Object();
    private static final TaskHelper INSTANCE = new TaskHelper();

    public static TaskHelper getInstance() {
        return INSTANCE;
    }

    public Optional wrap(Supplier provider) {
        return Optional.ofNullable(provider.get());
    }
}
