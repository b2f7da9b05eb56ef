/*
 * Holds one ML model's identity and throttles its telemetry. The constructor captures the package
 * and process names, wraps providers for the model name and the runtime config, and looks up an
 * optional-module version. logEvent asks shouldLog whether the event type was logged in the last
 * 30 seconds, records the new time in lastLogTimeByEvent and hands the event to MainExecutor as a
 * LogEventTask. getPercentileValue is a separate nearest-rank helper over a list of Longs.
 */
package app.mlkit;

import android.content.Context;
import android.os.SystemClock;

import tasks.ModelTask;

import java.util.Optional;

import models.ModelIdFactory;

import util.ConstantProvider;
import util.LazyStringProvider;

import modules.DynamicModuleLoader;

import components.AppUtils;
import components.MainExecutor;
import components.RuntimeConfig;
import components.TaskHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class MlKitModelManager {
    /**
     * Maps a model name to a dynamic module id; only names present here get a real moduleVersion.
     */
    public static final OptionalModuleMap optionalModules;
    public static ManagerHolder cachedInstance;
    public final String modelName;
    public final int moduleVersion;
    public final String packageName;
    public final MetricsRegistry metricsRegistry;
    public final String processName;
    public final RuntimeConfig runtimeConfig;
    public final Optional modelNameProvider;
    public final Optional configProvider;
    public final HashMap lastLogTimeByEvent = new HashMap();
    public final HashMap sessionEventCounts = new HashMap();

    static {
        // Entries alternate key then value, giving a single mapping from the barcode module name
        // to its module id.
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        optionalModules = new OptionalModuleMap(entries);
    }

    public MlKitModelManager(Context context, RuntimeConfig runtimeConfig, ClientConfig clientConfig, String name) {
        this.packageName = context.getPackageName();
        this.processName = AppUtils.getProcessName(context);
        this.runtimeConfig = runtimeConfig;
        this.metricsRegistry = clientConfig;
        this.modelName = name;
        TaskHelper taskHelper = TaskHelper.getInstance();
        ConstantProvider nameProvider = new ConstantProvider(2, name);
        this.modelNameProvider = taskHelper.wrap(nameProvider);
        this.configProvider = TaskHelper.getInstance().wrap(new LazyStringProvider(runtimeConfig, 2));
        OptionalModuleMap modules = optionalModules;
        // A name absent from optionalModules gets -1, so DynamicModuleLoader is queried only for
        // mapped names.
        this.moduleVersion = modules.containsKey(name) ? DynamicModuleLoader.getModuleVersion(context, (String) modules.get(name), false) : -1;
    }

    /**
     * Nearest-rank lookup with no sorting, so the caller's order decides the result: for 10 items
     * and d = 50, ceil(5.0) - 1 = 4; d = 0 clamps -1 to index 0. An empty list or d above 100
     * indexes out of range and throws.
     */
    public static long getPercentileValue(ArrayList arrayList, double d) {
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }

    public final void logEvent(TaskProvider taskProvider, MlEventType mlEventType) {
        // elapsedRealtime is monotonic since boot, so changing the wall clock cannot reopen or
        // extend the throttle window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (shouldLog(mlEventType, elapsedRealtime)) {
            // The timestamp is stored before the task is queued, so the 30-second window starts
            // even if the queued task is delayed or fails.
            lastLogTimeByEvent.put(mlEventType, elapsedRealtime);
            ModelTask modelTask = taskProvider.get();
            String currentModelName = getModelName();
            MainExecutor.INSTANCE.execute(new androidx.appcompat.view.menu.LogEventTask(this, modelTask, mlEventType, currentModelName, 12));
        }
    }

    public final String getModelName() {
        // Uses the wrapped provider's value when present; otherwise ModelIdFactory builds one from
        // modelName on every call.
        return (String) (this.modelNameProvider.isPresent() ? this.modelNameProvider.get() : ModelIdFactory.factory.create(this.modelName));
    }

    // Each event type is logged at most once every 30 seconds
    public final boolean shouldLog(MlEventType mlEventType, long j) {
        if (lastLogTimeByEvent.get(mlEventType) == null) {
            return true;
        }
        // The comparison is strict: last log at 1000 ms and a call at 31000 ms gives 30000 >
        // 30000, which is false, so that call is still suppressed.
        return j - ((Long) lastLogTimeByEvent.get(mlEventType)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
