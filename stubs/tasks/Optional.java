/* Stand-in for Play Core's Task as MainActivity names it (Play Core inlined): a result or an error that
 * arrives once; success listeners run on their executor when the result is there. */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Optional {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void addListener(Executor executor, OnSuccessListener listener) {
        Runnable call = () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        };
        if (complete) {
            executor.execute(call);
        } else {
            waiting.add(() -> executor.execute(call));
        }
    }

    synchronized void complete(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }
}
