/*
 * Implements several unrelated callback, provider and loader interfaces on one class, and most of
 * its methods do nothing or only log. kind picks the value that get returns and the loader that
 * buildLoader builds. Other members lazily create a shared instance, build a straight-line Path,
 * log profile install results by code, and write a GIF's raw data to a file.
 */
package app.mlkit;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.CallbackValue;
import com.google.android.gms.internal.ads.ValueCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

// One class serving many callback roles; the kind selects the behaviour.
public final class TaggedCallbacks implements observe.ValueObserver, callback.ResultCallback, fetch.FetchCallback, model.LoaderFactory, bitmap.DecodeListener, load.ResultEncoder, callback.CompletionCallback, provide.InstanceProvider, ValueCallback {

    /**
     * Set lazily by ensureInstance with kind 0 and reused after that.
     */
    public static TaggedCallbacks instance;
    public static TaggedCallbacks secondaryInstance;

    /**
     * Only get, buildLoader and onValue branch on kind. Every other method behaves the same for all
     * kinds.
     */
    public final int kind;

    public TaggedCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new Path holding one segment from (f6, f7) to (f8, f9).
     */
    public static Path createLine(float f6, float f7, float f8, float f9) {
        Path path = new Path();
        path.moveTo(f6, f7);
        path.lineTo(f8, f9);
        return path;
    }

    /**
     * The static lock means concurrent callers all see a single instance. The two-argument
     * constructor is used here, and its second argument is ignored.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new TaggedCallbacks(0, null);
        }
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public int getImageType(load.LoadOptions options) {
        return 1;
    }

    @Override
    public void onValue(Object obj) {
        // Both branches only cast the value. The one possible effect is a ClassCastException for a
        // non-null obj of another type; null passes.
        switch (this.kind) {
            case 0:
                {
                    CallbackValue value = (CallbackValue) obj;
                    return;
                }
            default:
                {
                    CallbackValue value = (CallbackValue) obj;
                    return;
                }
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 28 makes a new single-thread executor on every call, wrapped in ExecutorWrapper
            // with argument 1. Other kinds return the shared RuntimeComponent.instance and throw
            // NullPointerException while it is null.
            case 28:
                return new exec.ExecutorWrapper(1, Executors.newSingleThreadExecutor());
            default:
                runtime.RuntimeComponent component = runtime.RuntimeComponent.instance;
                if (component != null) {
                    return component;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object newOptions() {
        return new engine.PooledResource();
    }

    @Override
    public void onInstallResult(int i6, Object obj) {
        String str;
        // Codes 1 to 8, 10 and 11 map to result names, and 9 and any unknown code map to an empty
        // string.
        switch (i6) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with obj cast to Throwable, so obj must be a
        // Throwable or null for them. Other codes log at debug level and ignore obj.
        if (i6 == 6 || i6 == 7 || i6 == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, recycle.BitmapStore bitmapStore) {
    }

    @Override
    public model.Loader buildLoader(model.MultiLoaderFactory multiModelLoaderFactory) {
        // Kind 18 builds a CallbackLoader around a BoundCallback holding this, and kind 19 builds
        // a BasicLoader. Every other kind wraps the factory's Uri-to-InputStream loader in a
        // DelegateLoader.
        switch (this.kind) {
            case 18:
                return new model.CallbackLoader(0, new callbacks.BoundCallback(8, this));
            case 19:
                return new model.BasicLoader(0);
            default:
                return new model.DelegateLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public boolean writeGif(Object obj, File file, load.LoadOptions options) {
        // obj must be an engine.LoadedResource holding an AnimatedGif whose frame decoder is a
        // GifFrameDecoder. Any other type throws ClassCastException before the try block.
        gif.AnimatedGif animatedGif = (gif.AnimatedGif) ((engine.LoadedResource) obj).get();
        try {
            // A read-only duplicate of rawData is written, so the position of the decoder's own
            // buffer is left unchanged.
            util.BufferUtil.writeToFile(((gifdecoder.GifFrameDecoder) animatedGif.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // On IOException the method returns false either way, and only
            // logs when warnings are enabled for the tag.
            if (!Log.isLoggable("GifEncoder", Log.WARN)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    /**
     * The second argument is ignored, and kind is set exactly as in the one-argument constructor.
     */
    public TaggedCallbacks(int kind, Object obj) {
        this.kind = kind;
    }
}
