/*
 * Applies the tapped effect to the gallery image in the mask-blend screen. The thumbnail's integer
 * tag indexes both labelViews and effectItems. The chosen item's filter runs on a copy of
 * galleryBitmap, and the result, scaled to fit the screen size, replaces the image in
 * galleryMaskingImageView.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

import filters.FilterItem;

public final class StickerThumbClickListener implements View.OnClickListener {
    public final HeartMaskBlend activity;

    public StickerThumbClickListener(HeartMaskBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageView iv = (ImageView) v;
        int index = Integer.parseInt(iv.getTag().toString());
        System.out.println("########## index " + index);
        // Before the first tap no label is selected, so the reset is skipped; after that the old
        // label goes back to dark gray and the tapped one turns white.
        if (activity.selectedCategoryTitle != null) {
            activity.selectedCategoryTitle.setTextColor(activity.getResources().getColor(R.color.dark_gray));
        }
        activity.selectedCategoryTitle = activity.labelViews[index];
        activity.selectedCategoryTitle.setTextColor(activity.getResources().getColor(R.color.white));

        FilterItem item = activity.effectItems.get(index);

        // Filtering always starts from a mutable copy of galleryBitmap, so repeated taps never
        // stack filters on the shared source.
        item.bitmap = activity.galleryBitmap.copy(activity.galleryBitmap.getConfig(), true);
        Bitmap processed = item.filter.apply(item.bitmap);
        Bitmap scaledPreview = activity.scaleBitmapToFit(processed, activity.screenWidth, activity.screenHeight);
        activity.binding.galleryMaskingImageView.setImageBitmap(scaledPreview);
    }
}
