/*
 * Gets the heart frame and mask ready when the load control is tapped, then asks for a camera or
 * gallery image. Each bitmap is decoded from heart_1 or mask_1 only if it is still null, scaled
 * with screenWidth as both bounds, and touchMode is set to 1. Bitmaps that are already loaded keep
 * their current content and touchMode.
 */
package app.heart.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class MaskLoadClickListener implements View.OnClickListener  {
    public final HeartMaskBlend blend;
    public MaskLoadClickListener(HeartMaskBlend blend) {
        this.blend = blend;
    }

    @Override
    public void onClick(View v) {
        if(blend.heartBitmap !=null){
        }else {
            blend.heartBitmap = BitmapFactory.decodeResource(blend.getResources(),
                    R.drawable.heart_1);
            blend.heartBitmap = blend.scaleBitmapToFit( blend.heartBitmap , blend.screenWidth, blend.screenWidth);
            blend.touchMode = 1;
        }

        if(blend.maskBitmap !=null) {
        }else{
            blend.maskBitmap = BitmapFactory.decodeResource(blend.getResources(),
                    R.drawable.mask_1);
            blend.maskBitmap = blend.scaleBitmapToFit( blend.maskBitmap, blend.screenWidth, blend.screenWidth);
            blend.touchMode = 1;
        }
        blend.binding.maskOverlayView.setVisibility(View.VISIBLE);
        blend.binding.heartFrameView.setVisibility(View.VISIBLE);
        // The gallery icon and the heart label are tinted with selected_color to show which tool
        // is active.
        blend.binding.gallery.setColorFilter(blend.getResources().getColor(R.color.selected_color));
        blend.binding.heartText.setTextColor(blend.getResources().getColor(R.color.selected_color));

        // mainHandler runs DelayedAction code 13 with this listener after 500 ms (5 * 100). The
        // dialog on the next line opens right away, before that action runs.
        blend.mainHandler.postDelayed(new DelayedAction(13, this), 5 * 100);

        HeartMaskBlend.showCameraGalleryDialog(blend, blend);

    }
}
