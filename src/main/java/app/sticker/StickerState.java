/*
 * Holds a person-segmentation session for a StickerListener. The constructor builds a segmenter
 * from DetectorOptions with mode 2, using a provider and executor taken from the shared
 * ComponentContainer, then logs a segmentation-create event. The maskBuffer, width and height
 * fields start empty and are overwritten when StickerAddContinuation receives a
 * SegmentationResult.
 */
package app.sticker;

import kotlin.jvm.internal.Intrinsics;

import app.mlkit.MlEventType;
import app.mlkit.MlStatsRegistry;

import segmenters.Segmenter;
import segmenters.SegmenterImpl;
import segmenters.SegmenterProvider;

import detection.DetectorConfig;

import logging.LoggingTask;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import options.DetectorOptions;

import components.ComponentContainer;
import components.ExecutorSupplier;

public final class StickerState {

    public final Object segmenter;
    public final StickerListener listener;
    public Comparable maskBuffer;
    public int height;
    public int width;

    public StickerState(StickerListener stickerListener) {
        // A null listener fails here before any field is set.
        Intrinsics.checkNotNullParameter(stickerListener, "listener");
        this.listener = stickerListener;
        // The buffer starts with zero capacity and width and height start at 0, so a mask loop run
        // before the first result does no iterations.
        this.maskBuffer = ByteBuffer.allocate(0);
        DetectorOptions detectorOptions = new DetectorOptions();
        detectorOptions.mode = 2;
        DetectorConfig detectorConfig = new DetectorConfig(detectorOptions);
        ComponentContainer container = ComponentContainer.getInstance();
        this.segmenter = new SegmenterImpl((Segmenter) ((SegmenterProvider) container.get(SegmenterProvider.class)).create(detectorConfig), (Executor) ((ExecutorSupplier) container.get(ExecutorSupplier.class)).executor.get());
        // The event is logged once per StickerState, after the segmenter is created;
        // MlStatsRegistry's throttling may still drop it if another state was created within 30
        // seconds.
        MlStatsRegistry.getInstance().logEvent(new LoggingTask(22, detectorConfig), MlEventType.ON_DEVICE_SEGMENTATION_CREATE);
    }
}
