/* Stand-in for ML Kit's executor selector (not served): supplies the background executor that detections run on. */
package components;

import executors.BackgroundExecutor;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ExecutorSupplier {

    public final Supplier<Executor> executor = () -> BackgroundExecutor.INSTANCE;
}
