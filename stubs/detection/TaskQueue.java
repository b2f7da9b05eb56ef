/* Stand-in for ML Kit's task queue (not served): runs a submitted call on the executor and completes the returned task with its outcome. */
package detection;

import async.AsyncResult;
import async.CancellationToken;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskQueue {

    public AsyncResult submit(Executor executor, Callable<?> call, CancellationToken token) {
        AsyncResult task = new AsyncResult();
        executor.execute(() -> {
            try {
                task.setResult(call.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
