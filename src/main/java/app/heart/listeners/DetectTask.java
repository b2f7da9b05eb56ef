/*
 * Runs one of two UI-side jobs for the frames activity, chosen by mode. Mode 0 hides the
 * fullscreen ad layout, passes the activity to ModeListener.instance and raises
 * MainActivity.cameraLaunchPending. Any other mode takes the activity's original bitmap and wraps
 * it as an input frame. It logs an input-image event through a shared logger, rate-limited per
 * event. It then submits the frame to the sticker state's segmenter. On success the result goes to
 * a StickerAddContinuation on the main thread, and failures go to a FailureLogger.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.MainActivity;

import adapters.ListenerAdapter;
import async.AsyncResult;
import async.CancellationToken;
import async.MainThreadExecutor;
import async.TaskExecutors;
import builders.ImageInfoBuilder;
import calls.DetectCall;
import common.FailureLogger;
import ads.ModeListener;
import detection.BaseDetector;
import errors.DetectorException;
import events.LogEventBuilder;
import executors.BackgroundExecutor;
import image.InputFrame;
import records.EventRecord;
import segmenters.SegmenterImpl;
import app.sticker.StickerAddContinuation;
import app.sticker.StickerState;
import util.InstanceCache;
import util.TaskUtils;
import version.VersionLookup;
import vision.ImageFormatType;
import vision.ImageSourceType;
import vision.InputImageInfo;
import vision.LoggerOptions;
import vision.LoggerRegistry;
import vision.VisionEvent;
import vision.VisionLogger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class DetectTask implements Runnable {
    /**
     * 0 selects the ad-dismiss branch, and every other value runs detection.
     */
    public final int mode;
    public final HeartFrames frames;

    public DetectTask(HeartFrames frames, int mode) {
        this.mode = mode;
        this.frames = frames;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                HeartFrames localAct1 = frames;
                localAct1.layoutBinding.fullscreenAdLayout.setVisibility(View.GONE);
                ModeListener.instance.handle(localAct1);
                MainActivity.cameraLaunchPending = true;
                return;
            }
            default: {
                HeartFrames localAct2 = frames;
                Bitmap image = localAct2.originalBitmap;
                // With no bitmap loaded, the task returns without logging or detecting.
                if (image != null) {
                    StickerState state = localAct2.adHelper;
                    // Taken before the input frame is built, so constructionTime below covers both
                    // the wrapping and the logger lookup.
                    long startTime = SystemClock.elapsedRealtime();
                    InputFrame inputFrame = new InputFrame(image);
                    int height = image.getHeight();
                    int width = image.getWidth();
                    int allocationByteCount = image.getAllocationByteCount();
                    Class<LoggerRegistry> registryClass = LoggerRegistry.class;
                    VisionLogger logger;
                    synchronized (registryClass) {
                        // Required-properties check of the logger options; both flags are always set here
                        byte setFlags = (byte) ((byte) 1 | 2);
                        if (setFlags != 3) {
                            StringBuilder builder = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                builder.append(" enableFirelog");
                            }
                            if ((setFlags & 2) == 0) {
                                builder.append(" firelogEventType");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(builder.toString()));
                        }
                        LoggerOptions options = new LoggerOptions("vision-common", true, 1);
                        // Locks the same class monitor already held above, which Java allows
                        // because monitors are reentrant.
                        synchronized (registryClass) {
                            // The shared cache is created on first use and kept for later runs.
                            if (LoggerRegistry.cache == null) {
                                LoggerRegistry.cache = new InstanceCache(1);
                            }
                            // The logger is fetched by these options from the shared cache.
                            logger = (VisionLogger) LoggerRegistry.cache.get(options);
                        }
                    }
                    long constructionTime = SystemClock.elapsedRealtime() - startTime;
                    VisionEvent event = VisionEvent.INPUT_IMAGE_CONSTRUCTION;
                    long elapsedNow = SystemClock.elapsedRealtime();
                    // Maps each event to the elapsedRealtime of its last log.
                    HashMap lastLogTimes = logger.lastLogTimes;
                    // Log the event at most once every 30 seconds
                    if (lastLogTimes.get(event) == null || elapsedNow - (Long) lastLogTimes.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
                        // Example: last logged at 10000 ms and now 35000 ms gives 25000, not over
                        // 30000, so it is skipped; at 40001 ms it logs and this time is stored.
                        lastLogTimes.put(event, elapsedNow);
                        ImageInfoBuilder infoBuilder = new ImageInfoBuilder(9);
                        infoBuilder.format = ImageFormatType.BITMAP;
                        infoBuilder.source = ImageSourceType.BITMAP;
                        // The mask clears the sign bit, so a non-negative value passes unchanged
                        // while, e.g., -1 would become 2147483647.
                        infoBuilder.byteCount = Integer.valueOf(allocationByteCount).intValue() & 0x7fffffff;
                        infoBuilder.height = Integer.valueOf(height).intValue() & 0x7fffffff;
                        infoBuilder.width = Integer.valueOf(width).intValue() & 0x7fffffff;
                        infoBuilder.durationMs = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
                        // Rotation is recorded as 0 for a bitmap input.
                        infoBuilder.rotation = Integer.valueOf(0).intValue() & 0x7fffffff;
                        InputImageInfo imageInfo = new InputImageInfo(infoBuilder);
                        LogEventBuilder eventBuilder = new LogEventBuilder(5);
                        eventBuilder.imageInfo = imageInfo;
                        EventRecord record = new EventRecord(eventBuilder);
                        AsyncResult versionTask = logger.versionTask;
                        // Uses the asynchronously looked-up version if that task succeeded,
                        // otherwise a direct lookup by library name.
                        String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : VersionLookup.instance.getVersion(logger.libraryName);
                        // The record is handed to the background executor, so this thread does not
                        // send it.
                        BackgroundExecutor.INSTANCE.execute(new androidx.appcompat.view.menu.LogEventTask(logger, record, event, version, 11));
                    }
                    BaseDetector detector = (SegmenterImpl) state.segmenter;
                    AsyncResult task;
                    // Holding the detector's lock keeps the closed check and the submit together
                    // against other code that synchronizes on the detector.
                    synchronized (detector) {
                        if (detector.closed.get()) {
                            task = TaskUtils.failed(new DetectorException("This detector is already closed!"));
                        } else if (inputFrame.width >= 32 && inputFrame.height >= 32) {
                            // The call is queued on the detector's executor with the token from
                            // its cancellation source.
                            task = detector.taskQueue.submit(detector.executor, new DetectCall(detector, 4, inputFrame), (CancellationToken) detector.cancellationSource.token);
                        } else {
                            task = TaskUtils.failed(new DetectorException("InputImage width and height should be at least 32!"));
                        }
                    }
                    // The continuation is bound to the same sticker state that owns the segmenter,
                    // so results are applied there.
                    StickerAddContinuation continuation = new StickerAddContinuation(0, state);
                    ListenerAdapter adapter = new ListenerAdapter(3, continuation);
                    MainThreadExecutor mainThread = TaskExecutors.mainThread;
                    // Both listeners run on the main thread, so the continuation may touch views.
                    task.addOnSuccessListener(mainThread, adapter);
                    task.addOnFailureListener(mainThread, new FailureLogger());
                }
                return;
            }
        }
    }
}
