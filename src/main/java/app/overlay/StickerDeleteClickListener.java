package app.overlay;

import android.view.View;

/** The delete handle of a text sticker: its OperationListener removes it from the screen. */
public final class StickerDeleteClickListener implements View.OnClickListener {
    public final StickerView sticker;

    public StickerDeleteClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        // The listener decides how the sticker is removed; this class only forwards the click.
        sticker.operationListener.onDeleteClick();
    }
}
