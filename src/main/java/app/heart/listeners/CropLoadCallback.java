/*
 * Callback for a background task that prepares MainActivity's crop screen for a newly picked
 * image. onPreExecute hides the crop layout. doInBackground requests finalization and garbage
 * collection and then deletes the app's cache directory. onPostExecute hands the object it
 * receives, as a Bitmap, to showBitmap, which shows the layout again, loads a copy into the crop
 * view sized to the bitmap and sets the aspect-ratio rule from the activity's mode flags. Both
 * branches of every switch here are identical, so kind does not change behavior, and uri is used
 * only in a log line.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.PrintStream;

import async.TaskCallback;

public final class CropLoadCallback extends TaskCallback {
    public final int kind;
    public final MainActivity activity;
    public final Uri uri;

    public CropLoadCallback(MainActivity activity, Uri uri, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void doInBackground() {
        switch (kind) {
            case 0:
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
                try {
                    // Any exception from the cache deletion is swallowed, so a failed delete does
                    // not stop the task and onPostExecute still runs.
                    MainActivity.deleteRecursively(activity.getCacheDir());
                } catch (Exception e) {
                }
                break;
            default:
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
                try {
                    MainActivity.deleteRecursively(activity.getCacheDir());
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (kind) {
            case 0:
                RelativeLayout relLayoutMain = activity.views.cropActivity;
                relLayoutMain.setVisibility(View.INVISIBLE);
                break;
            default:
                relLayoutMain = activity.views.cropActivity;
                relLayoutMain.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        switch (kind) {
            case 0:
                // The value must be a Bitmap. Any other type fails this cast, and a null fails
                // later at result.copy in showBitmap.
                showBitmap((Bitmap) object);
                break;
            default:
                showBitmap((Bitmap) object);
                break;
        }
    }

    public final void showBitmap(Bitmap result) {
        switch (kind) {
            case 0:
                PrintStream printStream = System.out;
                printStream.println("###@@##@@@#######@@@#  ffr233" + uri.getPath());
                RelativeLayout relLayoutMain = activity.views.cropActivity;
                relLayoutMain.setVisibility(View.VISIBLE);
                // Stores a mutable copy in the same config, so the activity holds its own editable
                // bitmap rather than the one delivered by the task.
                activity.selectedBitmap = result.copy(result.getConfig(), true);
                CropImageView cropImageView = (CropImageView) activity.views.cropImageView;
                // The crop view's layout size is set to the bitmap's pixel size; for example, a
                // 1080x1920 image gives a view 1080 px wide and 1920 px high.
                cropImageView.getLayoutParams().width = activity.selectedBitmap.getWidth();
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.getLayoutParams().height = activity.selectedBitmap.getHeight();
                PrintStream printStream2 = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append("###################");
                sb.append(activity.selectedBitmap.getWidth());
                sb.append(" ### ");
                sb.append(activity.selectedBitmap.getHeight());
                printStream2.println(sb.toString());
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.setImageBitmap(activity.selectedBitmap);
                cropImageView = (CropImageView) activity.views.cropImageView;
                // The crop rectangle is reset after the new bitmap is set, so the crop window is
                // fitted to this image rather than to the bounds of the previous one.
                cropImageView.resetCropRect();
                // Single or dual frames allow a free crop, and heart mask blend fixes the ratio,
                // but the mask flag is only checked when dual frames is off. For example,
                // single=true, dual=false and mask=true first sets the ratio to free and then to
                // fixed, so it ends fixed. When none of the flags is set, the view keeps its
                // previous ratio setting.
                boolean requested = activity.singleFramesRequested;
                if (requested) {
                    cropImageView = (CropImageView) activity.views.cropImageView;
                    cropImageView.setFixedAspectRatio(false);
                }
                requested = activity.dualFramesRequested;
                if (requested) {
                    cropImageView = (CropImageView) activity.views.cropImageView;
                    cropImageView.setFixedAspectRatio(false);
                } else {
                    requested = activity.heartMaskBlendRequested;
                    if (requested) {
                        cropImageView = (CropImageView) activity.views.cropImageView;
                        cropImageView.setFixedAspectRatio(true);
                    }
                }
                break;
            default:
                printStream = System.out;
                printStream.println("###@@##@@@#######@@@#  ffr233" + uri.getPath());
                relLayoutMain = activity.views.cropActivity;
                relLayoutMain.setVisibility(View.VISIBLE);
                activity.selectedBitmap = result.copy(result.getConfig(), true);
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.getLayoutParams().width = activity.selectedBitmap.getWidth();
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.getLayoutParams().height = activity.selectedBitmap.getHeight();
                printStream2 = System.out;
                sb = new StringBuilder();
                sb.append("###################");
                sb.append(activity.selectedBitmap.getWidth());
                sb.append(" ### ");
                sb.append(activity.selectedBitmap.getHeight());
                printStream2.println(sb.toString());
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.setImageBitmap(activity.selectedBitmap);
                cropImageView = (CropImageView) activity.views.cropImageView;
                cropImageView.resetCropRect();
                requested = activity.singleFramesRequested;
                if (requested) {
                    cropImageView = (CropImageView) activity.views.cropImageView;
                    cropImageView.setFixedAspectRatio(false);
                }
                requested = activity.dualFramesRequested;
                if (requested) {
                    cropImageView = (CropImageView) activity.views.cropImageView;
                    cropImageView.setFixedAspectRatio(false);
                } else {
                    requested = activity.heartMaskBlendRequested;
                    if (requested) {
                        cropImageView = (CropImageView) activity.views.cropImageView;
                        cropImageView.setFixedAspectRatio(true);
                    }
                }
                break;
        }
    }
}
