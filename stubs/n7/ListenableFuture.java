/* Stand-in for Guava's ListenableFuture (not served), for a library branch of app.task.DelayedAction, under the member name the copy calls (a = addListener). */
package n7;

import java.util.concurrent.Executor;

public interface ListenableFuture {

    void a(Runnable listener, Executor executor);
}
