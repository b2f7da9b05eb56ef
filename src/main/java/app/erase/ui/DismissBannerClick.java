/*
 * On click, hides the exit layout, constructs a ModeListener for the EraseImage with 0, then
 * performs the activity's back press.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

import ads.ModeListener;

public final class DismissBannerClick implements View.OnClickListener {
    public final EraseImage eraseImage;

    public DismissBannerClick(EraseImage image) {
        this.eraseImage = image;
    }

    @Override
    public void onClick(View v) {
        eraseImage.exitLayout.setVisibility(View.INVISIBLE);
        new ModeListener(eraseImage, 0);
        EraseImage.performBackPressed(eraseImage);
    }
}
