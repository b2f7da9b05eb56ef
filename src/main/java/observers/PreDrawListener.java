package observers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalladex.myheart.HeartActivities.ShareImage;

import app.heart.listeners.ViewPreDrawRunnable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ShareImage's save step, run once before the next draw of the result: the picture with its
 * watermark (take_screen_short_layout) goes to the gallery as a PNG, and its content Uri becomes
 * ShareImage.imageUri, which the share buttons send and the watermark remover overwrites.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final ViewPreDrawRunnable runnable;

    public PreDrawListener(int kind, ViewPreDrawRunnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public boolean onPreDraw() {
        ShareImage shareImage = runnable.shareImage;
        // Removed first so the picture is saved once, not again before every later frame.
        shareImage.binding.imageViewOutput.getViewTreeObserver().removeOnPreDrawListener(this);
        View picture = shareImage.binding.takeScreenShortLayout;
        // The view is laid out by pre-draw time; a zero width or height would make createBitmap
        // throw.
        Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(result));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "heart_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = shareImage.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = shareImage.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Set only after the bytes are written, so a failed write leaves the previous Uri for
            // the share buttons.
            shareImage.imageUri = uri;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // true lets this frame draw as usual.
        return true;
    }
}
