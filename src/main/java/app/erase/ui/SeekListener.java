/*
 * Each instance pairs one host EraseImage with a fixed mode and pushes every progress change
 * straight into the host's eraserView; the start and stop tracking callbacks do nothing.
 */
package app.erase.ui;

import android.widget.SeekBar;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Routes a seek bar to one eraser setting: mode 0 sets the brush offset, mode 1 sets smoothness,
 * mode 3 sets the automatic erase threshold, and any other mode sets brush size.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final EraseImage host;


    public SeekListener(EraseImage host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        int mode = this.mode;
        EraseImage host = this.host;

        switch(mode) {
            case 0:
                EraseView eraserView = host.eraserView;
                eraserView.offsetProgress = progress;
                eraserView.cursorX = eraserView.touchX;
                // Recomputes the cursor the same way onTouch does: progress 100 at zoom 2 gives
                // offsetY 50, so the cursor moves 50 bitmap pixels above the last touch.
                eraserView.cursorY = eraserView.touchY - (eraserView.offsetY = (int) ((float) eraserView.offsetProgress / eraserView.zoom));
                eraserView.invalidate();
                host.eraserView.invalidate();
                return;

            case 1:
                // Adding 2 keeps the smoothness, and so the blur radius source, at 2 or more even
                // at progress 0.
                host.eraserView.setSmoothness( 2 + progress);
                return;

            case 3:
                host.eraserView.sethresoldSize(progress);
                return;

            default:
                // The brush is at least 8 screen pixels: progress 32 gives 40, which is 20 bitmap
                // pixels at zoom 2.
                host.eraserView.setPaintStrokeWidth( 8 + progress);
                return;
        }
    }

}
