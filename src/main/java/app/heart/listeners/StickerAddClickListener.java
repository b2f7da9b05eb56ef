/*
 * Turns what is currently shown through the mask on the blend screen into a new editable sticker
 * layer. It hides the resize layout and both overlays, captures a zoomed screenshot, keeps only
 * the pixels inside the mask, and draws the heart frame on top. The result is wrapped in an
 * EditableLayer, which is added to maskRootView and itemList and becomes activeMaskLayer in edit
 * mode. At the end, the current imageScale is applied to whichever layer is active.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import app.editor.OperationListener;
import stickers.EditableLayer;

public final class StickerAddClickListener implements View.OnClickListener {
    public final HeartMaskBlend blend;
    public StickerAddClickListener(HeartMaskBlend frame) {  blend= frame; }
    @Override
    public void onClick(View v) {
        // These views are hidden before captureZoomedScreenshot is called below.
        blend.binding.resizeMaskImageLayout.setVisibility(View.INVISIBLE);
        blend.binding.maskOverlayView.setVisibility(View.INVISIBLE);
        blend.binding.heartFrameView.setVisibility(View.INVISIBLE);
        // destBitmap has maskBitmap's size, so the screenshot, mask and heart are all drawn at the
        // origin of the same frame.
        Bitmap destBitmap = Bitmap.createBitmap(blend.maskBitmap.getWidth(), blend.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas destCanvas = new Canvas(destBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the destination only where the source is opaque. The screenshot is drawn
        // first, and drawing the mask then removes every pixel outside the mask's alpha. The heart
        // is drawn afterwards with no paint, so it lies plainly on top.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        destCanvas.drawBitmap(blend.captureZoomedScreenshot(), 0, 0,
                null);
        destCanvas.drawBitmap(blend.maskBitmap, 0, 0, maskPaint);
        destCanvas.drawBitmap(blend.heartBitmap, 0, 0,
                null);
        maskPaint.setXfermode(null);
        // A second, unmasked capture is taken and stored as the layer's original bitmap.
        Bitmap originBitmap = blend.captureZoomedScreenshot();
        if (blend.activeSticker != null) {
            blend.activeSticker.setInEdit(false);
        }
        // maskLayerCount counts stickers that have been added. Once it passes 5, no more are created.
        if(blend.maskLayerCount > 5){
            Toast.makeText(blend, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        }else{
            // These calls only request finalization and garbage collection; the runtime decides
            // whether to act on them.
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
            EditableLayer stickerView = new EditableLayer(blend.getApplicationContext());
            stickerView.setBitmap(destBitmap);
            stickerView.setView(stickerView);
            stickerView.setOriginalBitmap(originBitmap);
            // Each new sticker takes the next value of nextStickerId, so ids stay unique and
            // increasing.
            stickerView.setViewId(blend.nextStickerId++);
            // The layer records touchMode as its frame number, which is the effect index chosen
            // earlier, or 1 after the default load.
            stickerView.setViewIdFrameNo(blend.touchMode);
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding no " + stickerView.getViewIdFrameNo());

            OperationListener ol = new OperationListener(blend, stickerView,17);


            stickerView.setOperationListener(ol);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            HeartMaskBlend.maskRootView.addView(stickerView, params);
            blend.itemList.add(stickerView);
            // The previous active layer leaves edit mode first, so only the new layer is in edit.
            if (blend.activeMaskLayer != null)
                blend.activeMaskLayer.setInEdit(false);
            blend.activeMaskLayer = stickerView;
            blend.activeMaskLayer.setInEdit(true);
            // The count goes up only when a layer is actually added. Starting from 0, adds succeed
            // at counts 0 to 5, six in all, and the seventh tap shows the toast.
            blend.maskLayerCount++;

        }

        // This runs on both branches, so activeMaskLayer must not be null even when the limit is hit.
        blend.activeMaskLayer.setScaleValue(blend.imageScale);
    }
}
