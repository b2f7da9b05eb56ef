/* Stand-in for ML Kit's main-thread executor (not served): posts to the main looper. */
package components;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {

    public static final MainExecutor INSTANCE = new MainExecutor();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
