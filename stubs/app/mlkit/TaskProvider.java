/* Stand-in for ML Kit's log event provider interface (ML Kit logging internal, not served). */
package app.mlkit;

import tasks.ModelTask;

public interface TaskProvider {

    ModelTask get();
}
