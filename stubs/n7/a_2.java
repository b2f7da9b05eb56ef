/* Stand-in for Guava's ListenableFuture under its R8 name (not served), for a library branch of app.task.DelayedAction. */
package n7;

import java.util.concurrent.Executor;

public interface a_2 {

    void a(Runnable listener, Executor executor);
}
