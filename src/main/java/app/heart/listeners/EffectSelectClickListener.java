/*
 * Responds to a tap on an effect thumbnail in the heart blending screen. The tapped view's tag is
 * an index that picks the matching heart and mask drawables, and both are scaled with screenWidth
 * as each bound. If no image has been blended yet, galleryBitmap and sourceBitmap are seeded from
 * originalBitmap and the camera or gallery dialog is opened. Otherwise the preview is rebuilt from
 * sourceBitmap, an overlay is cut from the mask, and the effect list is refilled from
 * FilterRepository. The progress dialog is stored on the activity in blend.progressDialog, and
 * this method dismisses it only on the first-load branch.
 */
package app.heart.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import app.task.DelayedAction;
import filters.Filter;
import filters.FilterItem;
import filters.FilterRepository;
import app.tint.ColorTinter;

import java.util.ArrayList;
import java.util.Iterator;

public final class EffectSelectClickListener implements View.OnClickListener {
    public final HeartMaskBlend blend;
    public EffectSelectClickListener(HeartMaskBlend frame) {
        blend = frame;
    }

    @Override
    public void onClick(View v) {
        int mask = 0;

        blend.progressDialog =ProgressDialog.show(blend, "Please Wait", "Image is processing");
        ImageView iv = (ImageView)v;
        // The tag must hold a decimal integer string. For example, a tag of "3" gives index 3,
        // touchMode 3 and the drawable names heart_3 and mask_3. A tag that cannot be parsed
        // throws NumberFormatException.
        int index = Integer.parseInt(iv.getTag().toString());
        System.out.println("########## index " + index);
        blend.touchMode = index;

        // The name is built from a prefix and the index, then looked up among this package's
        // drawable resources.
        int heart = blend.getResources().getIdentifier(ColorTinter.concat("heart_", index), "drawable", blend.getPackageName());
        mask = blend.getResources().getIdentifier(ColorTinter.concat("mask_", index), "drawable", blend.getPackageName());
        blend.heartBitmap = BitmapFactory.decodeResource(blend.getResources(),
                heart);
        // Both bounds are screenWidth, the same square used for the white base bitmap b1 below.
        blend.heartBitmap = blend.scaleBitmapToFit(blend.heartBitmap, blend.screenWidth, blend.screenWidth);
        blend.maskBitmap =  BitmapFactory.decodeResource(blend.getResources(),
                mask);
        blend.maskBitmap = blend.scaleBitmapToFit(blend.maskBitmap, blend.screenWidth, blend.screenWidth);
        // A null galleryBitmap means no image has been blended yet, so copies of the original are
        // taken and the user is asked for a source.
        if (blend.galleryBitmap == null) {
            blend.galleryBitmap = blend.originalBitmap.copy(blend.originalBitmap.getConfig(), true);
            blend.sourceBitmap = blend.originalBitmap.copy(blend.originalBitmap.getConfig(), true);
            // This branch does no processing, so the dialog is closed before the source picker
            // opens.
            blend.progressDialog.dismiss();
            HeartMaskBlend.showCameraGalleryDialog(blend, blend);
        } else {

            blend.binding.maskOverlayView.setVisibility(View.VISIBLE);
            blend.binding.heartFrameView.setVisibility(View.VISIBLE);
            // Every selection starts again from the unaltered sourceBitmap, so effects do not
            // stack across picks.
            blend.galleryBitmap = blend.sourceBitmap.copy(blend.sourceBitmap.getConfig(), true);
            blend.galleryBitmap = blend.scaleBitmapToFit(blend.galleryBitmap, blend.screenWidth, blend.screenWidth);
            blend.binding.resizeMaskImageLayout.setVisibility(View.VISIBLE);
            blend.binding.galleryMaskingImageView.setImageBitmap(blend.galleryBitmap);
            // previewCount counts the previews built. Mask gestures are set up only on the first
            // one, using the size of that first scaled gallery bitmap.
            blend.previewCount++;
            if (blend.previewCount == 1) {
                blend.setupMaskGestures(blend.galleryBitmap.getWidth(), blend.galleryBitmap.getHeight());
            }
            // b1 is a screenWidth square painted white. It is the opaque base that the mask shape
            // is cut out of.
            Bitmap b1 = Bitmap.createBitmap(blend.screenWidth, blend.screenWidth, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(b1);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //Here we tell the Paint what color to use. In this case white
            paint.setColor(Color.WHITE);
            //Now we can tell the canvas to draw the rectangle
            //The dimensions you're passing to drawRect tell the canvas where to place the rectangle.
            canvas.drawRect(0, 0, blend.screenWidth, blend.screenHeight, paint);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Bitmap blackMask = Bitmap.createBitmap(blend.maskBitmap.getWidth(), blend.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas destCanvas = new Canvas(blackMask);
            // DST_OUT keeps the destination only where the source is transparent. Drawing the mask
            // over the white base therefore clears the white wherever the mask has alpha, and
            // leaves white outside the mask shape.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            destCanvas.drawBitmap(b1, 0, 0,
                    null);
            destCanvas.drawBitmap(blend.maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
            Bitmap adjustedMask1 = HeartMaskBlend.replaceBlack(blackMask);
            blend.binding.maskOverlayView.setImageBitmap(adjustedMask1);
            blend.binding.heartFrameView.setImageBitmap(blend.heartBitmap);

            // workingBitmap is a fresh copy of sourceBitmap. It feeds both the filter thumbnails
            // and the size passed to FilterRepository.load.
            blend.workingBitmap = blend.sourceBitmap.copy(blend.sourceBitmap.getConfig(), true);
            FilterRepository.reset();
            ArrayList<Filter> effectCategories = com.bumptech.glide.GlideUtil.buildFilterList(blend);
            Iterator<Filter> iterator = effectCategories.iterator();
            // Each filter category gets its own FilterItem, holding a thumbnail of workingBitmap
            // scaled within 200 by 200 and the category itself.
            while (iterator.hasNext()) {
                Filter cat = iterator.next();
                FilterItem boxImgText = new FilterItem();
                boxImgText.bitmap = blend.scaleBitmapToFit(blend.workingBitmap, 200, 200);
                boxImgText.filter = cat;
                FilterRepository.items.add(boxImgText);
            }
            blend.getApplicationContext();
            blend.effectItems = FilterRepository.load(blend.workingBitmap.getWidth(), blend.workingBitmap.getHeight());
            blend.populateEffectCategories(blend.effectItems);
            // One second later (1 * 1000 ms), mainHandler runs a DelayedAction with code 14 that
            // holds this listener.
            blend.mainHandler.postDelayed(new DelayedAction(14, this), 1 * 1000);
        }

    }
}
