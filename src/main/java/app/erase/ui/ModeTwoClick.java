/*
 * Click handler for pixel mode: only pixelMode is true and setMode(2) is applied. The threshold
 * and brush offset panels are shown and the smoothness panel is hidden, with no panel animated.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Switches to pixel erase mode.
 */
public final class ModeTwoClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ModeTwoClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setZoomHighlight(v, true);

        eraseImage.eraserView.pathMode = false;
        eraseImage.eraserView.pixelMode = true;
        eraseImage.eraserView.panMode = false;
        eraseImage.eraserView.maskMode = false;

        eraseImage.eraserView.setMode(2);
        // Pixel mode is the only mode that passes true as the second cursor flag.
        eraseImage.eraserView.updateCursorColors(false, true);

        eraseImage.thresholdLayout.setVisibility(View.VISIBLE);
        eraseImage.brushOffsetLayout.setVisibility(View.VISIBLE);
        eraseImage.smoothnessLayout.setVisibility(View.INVISIBLE);
    }
}
