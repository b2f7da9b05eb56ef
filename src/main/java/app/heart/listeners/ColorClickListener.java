/*
 * Handles taps on filter thumbnails. The tapped view's tag is its index, which moves the white
 * highlight from the previously selected label to this one and shows a filtered copy of the
 * screen's image, scaled to the screen size.
 */
package app.heart.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import filters.FilterItem;
import app.tint.ColorTinter;

public final class ColorClickListener implements View.OnClickListener {
    public final FilterScreen screen;

    public ColorClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView = (ImageView) view;
        // The tag must be a decimal integer within the bounds of both textViews and filterItems,
        // or the parse or the lookup throws.
        int index = Integer.parseInt(imageView.getTag().toString());
        System.out.println("########## index " + index);
        FilterScreen fss = screen;
        if (fss.infoText != null) {
            ColorTinter.tint(fss, R.color.dark_gray, fss.infoText);
        }
        fss.infoText = fss.textViews[index];
        ColorTinter.tint(fss, R.color.white, fss.infoText);
        FilterItem cat = (FilterItem) fss.filterItems.get(index);
        Bitmap bitmap = fss.imageBitmap;
        // The filter gets a fresh mutable copy stored on the item, so imageBitmap itself is never
        // passed to it and each tap starts from the same source image.
        cat.bitmap = bitmap.copy(bitmap.getConfig(), true);
        bitmap = cat.filter.apply(cat.bitmap);
        fss.viewBinding.filterImageView.setImageBitmap(fss.scaleBitmapToFit(bitmap, fss.screenWidth, fss.screenHeight));
    }
}
