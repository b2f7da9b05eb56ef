/*
 * Click handler for pan mode: only panMode stays true, and all three tool panels are hidden.
 * setMode is not called here, so the view keeps whatever mode number was last set.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Switches to pan mode and hides the tool layouts.
 */
public final class ModeThreeClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ModeThreeClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setZoomHighlight(v, true);

        eraseImage.eraserView.pathMode = false;
        eraseImage.eraserView.pixelMode = false;
        eraseImage.eraserView.panMode = true;
        eraseImage.eraserView.maskMode = false;

        // Both cursor flags are false, unlike in any of the erase modes.
        eraseImage.eraserView.updateCursorColors(false, false);

        eraseImage.thresholdLayout.setVisibility(View.INVISIBLE);
        eraseImage.brushOffsetLayout.setVisibility(View.INVISIBLE);
        eraseImage.smoothnessLayout.setVisibility(View.INVISIBLE);
    }
}
