package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Hides the ad layout and loads the native ad again.
 */
public final class HideEraseClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public HideEraseClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        // The layout is hidden first so the old ad is not visible while the new one loads.
        eraseImage.adLayout.setVisibility(View.INVISIBLE);
        eraseImage.loadNativeAd();
    }
}
