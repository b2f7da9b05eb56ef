/*
 * Click handler that switches the eraser view to mask mode. It highlights the clicked button and
 * leaves maskMode as the only true mode flag. It then applies setMode(1) and shows only the brush
 * offset panel, with a slide-up animation.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Switches to mask erase mode.
 */
public final class ModeOneClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ModeOneClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        eraseImage.setZoomHighlight(v, true);

        eraseImage.eraserView.pathMode = false;
        eraseImage.eraserView.pixelMode = false;
        eraseImage.eraserView.panMode = false;
        eraseImage.eraserView.maskMode = true;

        eraseImage.eraserView.setMode(1);
        // Cursor colors get (true, false), the same pair path mode uses.
        eraseImage.eraserView.updateCursorColors(true, false);

        eraseImage.thresholdLayout.setVisibility(View.INVISIBLE);
        eraseImage.brushOffsetLayout.setVisibility(View.VISIBLE);
        eraseImage.brushOffsetLayout.startAnimation(eraseImage.bottomUpAnimation);
        eraseImage.smoothnessLayout.setVisibility(View.INVISIBLE);
    }
}
