/*
 * Gathers static helpers whose only shared state is sharedCache: argument and null checks, a
 * formatted debug log, and image type and orientation detection that asks each header parser in
 * list order. It also holds factories that parse keyframe lists into value holders, a switch for
 * ad debug logging, and a lazily created model manager. The detection methods rewind the buffer or
 * reset the marked stream after every parser, so each parser reads from the same start.
 * getInstance and the cache it fills are guarded by the class monitor.
 */
package app.mlkit;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.DebugLoggingFlag;
import com.google.android.gms.internal.ads.LoggingFutureCallback;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.DebugLoggingState;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.AdsExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class MlStatsRegistry {
    /**
     * Created on the first getInstance call and reused afterwards. Every access in this class
     * happens while the MlStatsRegistry class lock is held.
     */
    public static registry.ValueHolder sharedCache;

    public static void checkArgument(String str, boolean z3) {
        if (!z3) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int i6) {
        if (i6 < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * The tag is "TransportRuntime." followed by str, and obj is the only argument to the str2
     * format pattern. A pattern that needs more arguments throws.
     */
    public static void logDebug(Object obj, String str, String str2) {
        Log.d("TransportRuntime.".concat(str), String.format(str2, obj));
    }

    /**
     * Two nulls are equal and a null never equals a non-null; otherwise obj.equals decides.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static int getOrientation(recycle.ArrayBufferPool arrayPool, InputStream inputStream, List list) throws IOException {
        // A null stream yields -1, the same result as when no parser finds an orientation.
        if (inputStream == null) {
            return -1;
        }
        // mark needs a markable stream, so any other stream is wrapped in a MarkableBufferedStream
        // backed by arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new bitmap.MarkableBufferedStream(inputStream, arrayPool);
        }
        // Marks the stream with a read limit of 5242880 bytes (5 × 1024 × 1024) before the reader
        // adapter is built over it.
        inputStream.mark(5242880);
        return getOrientationFromParsers(list, new readers.ReaderAdapter(inputStream, 20, arrayPool));
    }

    /**
     * Parsers are asked in list order and the first result other than -1 is returned. An empty
     * list or no match gives -1, and an IOException from any parser ends the search.
     */
    public static int getOrientationFromParsers(List list, load.OrientationSource source) throws IOException {
        int size = list.size();
        for (int i6 = 0; i6 < size; i6++) {
            int orientation = source.readOrientation((load.HeaderParser) list.get(i6));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getImageType(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i6 = 0; i6 < size; i6++) {
            load.HeaderParser headerParser = (load.HeaderParser) list.get(i6);
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                type = headerParser.typeFromBuffer(byteBuffer);
            } finally {
                // This runs whether or not typeFromBuffer throws, so util.BufferUtil.rewind is
                // applied before the next parser or the caller sees the buffer. A thrown exception
                // still ends the loop.
                util.BufferUtil.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromStream(recycle.ArrayBufferPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new bitmap.MarkableBufferedStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i6 = 0; i6 < size; i6++) {
            load.HeaderParser headerParser = (load.HeaderParser) list.get(i6);
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                type = headerParser.typeFromStream(inputStream);
            } finally {
                // reset returns the stream to the mark set above, even when typeFromStream throws,
                // so each parser starts at the same position. The first type other than UNKNOWN
                // wins.
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The factories below share one pattern: parse a keyframe list with a scale and a value
     * parser, then wrap it. Colours and integers use scale 1.0 with holder kinds 0 and 2, while
     * points use dpScale, the true flag and kind 3.
     */
    public static registry.ValueHolder createDefaultDecoder(json.JsonStreamReader jsonReader, anim.Composition options) throws load.LoadException {
        return new registry.ValueHolder(keyframes.KeyframeListParser.parse(jsonReader, options, 1.0f, keyframes.ColorValueParser.INSTANCE, false), 0);
    }

    public static animatable.AnimatedValue createTransformDecoder(json.JsonValueReader transformation, anim.Composition options, boolean useDpScale) throws load.LoadException {
        // The scale is dpScale() when useDpScale is true and 1.0 otherwise. The parsed list goes
        // into an AnimatedValue with kind 2.
        float width = useDpScale ? screen.ScreenUtils.dpScale() : 1.0f;
        return new animatable.AnimatedValue(
             2,
             keyframes.KeyframeListParser.parse(transformation, options, width, keyframes.FloatValueParser.INSTANCE, false));
    }

    public static registry.ValueHolder createSampledDecoder(json.JsonStreamReader jsonReader, anim.Composition options) throws load.LoadException {
        return new registry.ValueHolder(keyframes.KeyframeListParser.parse(jsonReader, options, 1.0f, keyframes.IntegerValueParser.INSTANCE, false), 2);
    }

    public static registry.ValueHolder createCenteredDecoder(json.JsonStreamReader jsonReader, anim.Composition centerInside) throws load.LoadException {
        float brightnessValue = screen.ScreenUtils.dpScale();
        return new registry.ValueHolder(keyframes.KeyframeListParser.parse(jsonReader, centerInside, brightnessValue, keyframes.PointValueParser.INSTANCE, true), 3);
    }

    /**
     * Does nothing unless DebugLoggingFlag.INSTANCE yields true and the device's development
     * settings flag is non-zero.
     * A failed settings read is logged, and the method then returns.
     */
    public static void updateDebugLogging(Context context) {
        if (((Boolean) DebugLoggingFlag.INSTANCE.get()).booleanValue()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                rs.h("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean alreadyEnabled;
                // The flag is read under its lock. An update request is sent only while it is
                // still false.
                synchronized (DebugLoggingState.LOCK) {
                    alreadyEnabled = DebugLoggingState.enabled;
                }
                if (!alreadyEnabled) {
                    // The request is made outside the lock, after the flag was seen as false. Its
                    // future is handed to registerUpdateCallback under the label
                    // AdDebugLogUpdater.updateEnablement.
                    async.PendingResult future = new debug.DebugLogClient(context).requestUpdate();
                    rs.f("Updating ad debug logging enablement.");
                    registerUpdateCallback(future, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    public static void registerUpdateCallback(async.PendingResult future, String adapterClassName) {
        mr0.r2(future, new LoggingFutureCallback(adapterClassName), AdsExecutors.BACKGROUND);
    }

    public static synchronized MlKitModelManager getInstance() {
        MlKitModelManager manager;
        // bitmask starts at 1 and is ORed with 2, which gives 3, so the cached branch runs. A
        // clear bit would add the matching property name to the exception message.
        byte bitmask = 1;
        bitmask = (byte) (bitmask | 2);
        if (bitmask == 3) {
            ModelKey key = new ModelKey("segmentation-selfie", true, 1);
            // This block locks the same monitor that the synchronized static method already holds,
            // which Java allows because monitors are reentrant.
            synchronized (MlStatsRegistry.class) {
                // The cache is built with ValueHolder(2) on first use. After that, each call asks
                // getOrCreate for the segmentation-selfie key and casts the result to
                // MlKitModelManager.
                if (sharedCache == null) {
                    sharedCache = new registry.ValueHolder(2);
                }
                manager = (MlKitModelManager) sharedCache.getOrCreate(key);
            }
            return manager;
        }
        StringBuilder builder = new StringBuilder();
        if ((bitmask & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((bitmask & 2) == 0) {
           builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
