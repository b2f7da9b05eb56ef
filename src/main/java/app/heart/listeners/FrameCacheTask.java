/*
 * Background task for the frames screen. onPreExecute hides the crop layout. doInBackground runs
 * finalization and garbage collection, then deletes the app cache directory recursively and
 * ignores any failure. onPostExecute takes the result as a Bitmap, shows a mutable copy in the
 * crop view sized to it, and resets the crop with a fixed aspect ratio. Every switch here has the
 * same code in both branches, so type does not change behavior.
 */
package app.heart.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;

import async.TaskCallback;

public final class FrameCacheTask extends TaskCallback {
    public final HeartFrames frames;
    public final int type;

    public FrameCacheTask(HeartFrames _this, int i) {
        super();
        this.type = i;
        this.frames = _this;
    }

    @Override
    public final void doInBackground() {
        int i = this.type;
        Context _this = this.frames;
        switch (i) {
            case 0:
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
                try {
                    // Any exception from the recursive delete is swallowed, so a failed cleanup
                    // ends the task silently.
                    HeartFrames.deleteRecursive(_this.getCacheDir());
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
                try {
                    HeartFrames.deleteRecursive(_this.getCacheDir());
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        int i = this.type;
        HeartFrames _this = this.frames;
        switch (i) {
            case 0:
                _this.cropLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                _this.cropLayout.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.type) {
            case 0:
                // The result must be a non-null Bitmap; any other type fails the cast, and null
                // fails on copy.
                showBitmap((Bitmap) result);
                return;
            default:
                showBitmap((Bitmap) result);
                return;
        }
    }

    public final void showBitmap(Bitmap bitmap) {
        int i = this.type;
        HeartFrames _this = this.frames;
        switch (i) {
            case 0:
                // copy(..., true) gives a mutable bitmap with the same config, kept on the screen
                // so later edits leave the result untouched.
                _this.cachedBitmap = bitmap.copy(bitmap.getConfig(), true);
                _this.cropLayout.setVisibility(View.VISIBLE);
                // The crop view's layout size is set to the bitmap's pixel size; for example, a
                // 1080x1920 bitmap gives a view 1080 px wide and 1920 px high.
                _this.cropImageView.getLayoutParams().width = _this.cachedBitmap.getWidth();
                _this.cropImageView.getLayoutParams().height = _this.cachedBitmap.getHeight();
                System.out.println("###################" + _this.cachedBitmap.getWidth() + " ### " + _this.cachedBitmap.getHeight());
                _this.cropImageView.setImageBitmap(_this.cachedBitmap);
                _this.cropImageView.resetCropRect();
                _this.cropImageView.setFixedAspectRatio(true);
                return;
            default:
                _this.cachedBitmap = bitmap.copy(bitmap.getConfig(), true);
                _this.cropLayout.setVisibility(View.VISIBLE);
                _this.cropImageView.getLayoutParams().width = _this.cachedBitmap.getWidth();
                _this.cropImageView.getLayoutParams().height = _this.cachedBitmap.getHeight();
                System.out.println("###################" + _this.cachedBitmap.getWidth() + " ### " + _this.cachedBitmap.getHeight());
                _this.cropImageView.setImageBitmap(_this.cachedBitmap);
                _this.cropImageView.resetCropRect();
                _this.cropImageView.setFixedAspectRatio(true);
                return;
        }
    }
}
