/*
 * Stand-in for ML Kit's vision-common logger (not served): the library it logs for, the time each event was
 * last logged and the task that finds the library's version.
 */
package vision;

import async.AsyncResult;

import executors.BackgroundExecutor;

import java.util.HashMap;

import version.VersionLookup;

public class VisionLogger {

    public final HashMap<VisionEvent, Long> lastLogTimes = new HashMap<>();
    public final AsyncResult versionTask = new AsyncResult();
    public final String libraryName;

    public VisionLogger(LoggerOptions options) {
        this.libraryName = options.libraryName;
        BackgroundExecutor.INSTANCE.execute(() -> versionTask.setResult(VersionLookup.instance.getVersion(libraryName)));
    }
}
