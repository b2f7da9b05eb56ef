/*
 * Stand-in for Play services' Task (not served), as ML Kit returns it: completed once with a result or an
 * exception; each listener runs on the executor it was added with, once the task is complete.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class AsyncResult {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * Repeat completion allowed, unlike Play services.
     */
    public synchronized void setResult(Object result) {
        this.result = result;
        complete();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete();
    }

    private void complete() {
        complete = true;
        for (Runnable listener : waiting) {
            listener.run();
        }
        waiting.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null when incomplete or failed; Play services' Task throws.
     */
    public synchronized Object getResult() {
        return result;
    }

    public void addOnSuccessListener(Executor executor, Consumer<Object> listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.accept(result));
            }
        });
    }

    public void addOnFailureListener(Executor executor, Consumer<Exception> listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.accept(exception));
            }
        });
    }

    private synchronized void whenComplete(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            waiting.add(listener);
        }
    }
}
