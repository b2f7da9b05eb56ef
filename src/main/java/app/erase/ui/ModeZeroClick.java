/*
 * Click handler for path mode: only pathMode is true and setMode(0) is applied. The threshold
 * panel is hidden, while the brush offset and smoothness panels are shown and slide up.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Switches to path erase mode.
 */
public final class ModeZeroClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ModeZeroClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setZoomHighlight(v, true);

        eraseImage.eraserView.pathMode = true;
        eraseImage.eraserView.pixelMode = false;
        eraseImage.eraserView.panMode = false;
        eraseImage.eraserView.maskMode = false;

        eraseImage.eraserView.setMode(0);
        eraseImage.eraserView.updateCursorColors(true, false);

        eraseImage.thresholdLayout.setVisibility(View.INVISIBLE);
        // The brush offset slide-up runs only when that panel was hidden, so repeated clicks don't
        // replay it; the smoothness panel animates on every click.
        if (eraseImage.brushOffsetLayout.getVisibility() == View.INVISIBLE) {
            eraseImage.brushOffsetLayout.startAnimation(eraseImage.bottomUpAnimation);
        }
        eraseImage.brushOffsetLayout.setVisibility(View.VISIBLE);
        eraseImage.smoothnessLayout.setVisibility(View.VISIBLE);
        eraseImage.smoothnessLayout.startAnimation(eraseImage.bottomUpAnimation);
    }
}
