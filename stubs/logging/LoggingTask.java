/* Stand-in for ML Kit's log event provider (ML Kit logging internal, not served): provides no event. */
package logging;

import app.mlkit.TaskProvider;

import tasks.ModelTask;

public final class LoggingTask implements TaskProvider {

    public final int kind;
    public final Object config;

    public LoggingTask(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public ModelTask get() {
        return null;
    }
}
