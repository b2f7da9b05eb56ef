/*
 * Stand-in for ML Kit's detector base (not served): the detection task, the executor it runs on, the queue
 * that runs it and the closed flag that the caller checks before submitting.
 */
package detection;

import async.CancellationSource;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import segmenters.Segmenter;

public class BaseDetector {

    public final AtomicBoolean closed = new AtomicBoolean();
    public final TaskQueue taskQueue = new TaskQueue();
    public final CancellationSource cancellationSource = new CancellationSource();
    public final Segmenter task;
    public final Executor executor;

    public BaseDetector(Segmenter task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
