package app.heart.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

/**
 * Loads the default heart frame and mask when none has been chosen, shows the overlays, and then
 * asks for an image source.
 */
public final class MaskLoadClickListener implements View.OnClickListener  {
    public final HeartMaskBlend blend;
    public MaskLoadClickListener(HeartMaskBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(View v) {
        // Bitmaps that are already loaded are kept. Only missing ones are decoded from heart_1 or
        // mask_1 and scaled to a square the width of the screen.
        if(blend.spareBitmap2 !=null){
        }else {
            blend.spareBitmap2 = BitmapFactory.decodeResource(blend.getResources(),
                    R.drawable.heart_1);
            blend.spareBitmap2 = blend.scaleBitmapToFit( blend.spareBitmap2 , blend.screenWidth, blend.screenWidth);
            blend.touchMode = 1;
        }

        if(blend.spareBitmap1 !=null) {
        }else{
            blend.spareBitmap1 = BitmapFactory.decodeResource(blend.getResources(),
                    R.drawable.mask_1);
            blend.spareBitmap1 = blend.scaleBitmapToFit( blend.spareBitmap1, blend.screenWidth, blend.screenWidth);
            blend.touchMode = 1;
        }
        blend.binding.maskOverlayView.setVisibility(View.VISIBLE);
        blend.binding.heartFrameView.setVisibility(View.VISIBLE);
        blend.binding.gallery.setColorFilter(blend.getResources().getColor(R.color.selected_color));
        blend.binding.heartText.setTextColor(blend.getResources().getColor(R.color.selected_color));

        // Schedules follow-up action 13 after 500 ms.
        blend.mainHandler.postDelayed(new DelayedAction(13, this), 5 * 100);

        HeartMaskBlend.showCameraGalleryDialog(blend, blend);

    }
}
