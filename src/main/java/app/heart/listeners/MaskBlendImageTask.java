/*
 * Shows a freshly loaded bitmap for cropping in the mask-blend screen. onPreExecute hides the
 * activity's cropActivity view. onPostExecute passes the result to applyBitmap, which shows
 * binding.cropActivity and stores a mutable copy in the activity's cropBitmap. It then sizes the
 * crop view to the copy's pixel width and height, sets the copy, resets the crop rectangle and
 * fixes the aspect ratio. Both mode values go through the same steps.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import java.io.PrintStream;

import async.TaskCallback;

/**
 * Shows a loaded bitmap in the crop view.
 */
public final class MaskBlendImageTask extends TaskCallback {

    public final HeartMaskBlend maskBlend;
    public final Uri uri;
    /**
     * Selects a branch in each hook; each pair of branches performs the same steps.
     */
    public final int mode;
    public MaskBlendImageTask(HeartMaskBlend editor, Uri uri, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.maskBlend = editor;
                this.uri = uri;
                break;
            default:
                this.maskBlend = editor;
                this.uri = uri;
                break;
        }

    }

    @Override
    public void onPostExecute(Object bitmap) {
        switch (mode) {
            case 0:
                applyBitmap((Bitmap) bitmap);
                break;
            default:
                applyBitmap((Bitmap) bitmap);
                break;
        }
    }

    public final void applyBitmap(Bitmap bitmap) {
        int width;
        int height;
        switch (mode) {
            case 0: {
                HeartMaskBlend blend = this.maskBlend;
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("###@@##@@@#######@@@#  ffr233");
                Uri source = this.uri;
                // Logs the source path; a null uri throws here, before anything is shown.
                message.append(source.getPath());
                out.println(message.toString());
                // Undoes the hiding from onPreExecute, here through the binding's cropActivity.
                blend.binding.cropActivity.setVisibility(View.VISIBLE);
                // copy with the source config and true gives a separate mutable bitmap, so later
                // changes to cropBitmap leave the loaded bitmap as is; copy returns null if the
                // conversion is not supported.
                blend.cropBitmap = bitmap.copy(bitmap.getConfig(), true);
                ViewGroup.LayoutParams params = blend.binding.cropImageView.getLayoutParams();
                Bitmap copy = blend.cropBitmap;
                width = copy.getWidth();
                // The layout params take the bitmap's pixel size directly: an 800 by 600 copy sets
                // width 800 and height 600 pixels, with no density conversion.
                params.width = width;
                params = blend.binding.cropImageView.getLayoutParams();
                copy = blend.cropBitmap;
                height = copy.getHeight();
                params.height = height;
                out = System.out;
                message = new StringBuilder();
                message.append("###################");
                copy = blend.cropBitmap;
                width = copy.getWidth();
                message.append(width);
                message.append(" ### ");
                copy = blend.cropBitmap;
                height = copy.getHeight();
                message.append(height);
                out.println(message.toString());
                blend.binding.cropImageView.setImageBitmap(blend.cropBitmap);
                // The crop rectangle is reset only after the new bitmap is set, so the reset
                // applies to the new image.
                blend.binding.cropImageView.resetCropRect();
                blend.binding.cropImageView.setFixedAspectRatio(true);
                break;
            }
            default: {
                HeartMaskBlend blend = this.maskBlend;
                PrintStream out = System.out;
                StringBuilder message = new StringBuilder();
                message.append("###@@##@@@#######@@@#  ffr233");
                Uri source = this.uri;
                message.append(source.getPath());
                out.println(message.toString());
                blend.binding.cropActivity.setVisibility(View.VISIBLE);
                blend.cropBitmap = bitmap.copy(bitmap.getConfig(), true);
                ViewGroup.LayoutParams params = blend.binding.cropImageView.getLayoutParams();
                Bitmap copy = this.maskBlend.cropBitmap;
                // In this branch the variable named height holds the width first and then the
                // height; the resulting sizes match mode 0.
                height = copy.getWidth();
                params.width = height;
                params = blend.binding.cropImageView.getLayoutParams();
                copy = this.maskBlend.cropBitmap;
                height = copy.getHeight();
                params.height = height;
                out = System.out;
                message = new StringBuilder();
                message.append("###################");
                copy = this.maskBlend.cropBitmap;
                height = copy.getWidth();
                message.append(height);
                message.append(" ### ");
                copy = this.maskBlend.cropBitmap;
                height = copy.getHeight();
                message.append(height);
                out.println(message.toString());
                blend.binding.cropImageView.setImageBitmap(this.maskBlend.cropBitmap);
                blend.binding.cropImageView.resetCropRect();
                blend.binding.cropImageView.setFixedAspectRatio(true);
                break;
            }
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0:
                // Hidden while loading; applyBitmap later shows the binding's cropActivity.
                this.maskBlend.cropActivity.setVisibility(View.INVISIBLE);
                break;
            default:
                this.maskBlend.cropActivity.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
