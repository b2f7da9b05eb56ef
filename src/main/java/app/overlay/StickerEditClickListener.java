package app.overlay;

import android.view.View;

/** The edit handle of a text sticker: its OperationListener opens the text dialog. */
public final class StickerEditClickListener implements View.OnClickListener {
    public final StickerView sticker;

    public StickerEditClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        // This is the same path as a double tap on the sticker's body, which also calls onEdit.
        sticker.operationListener.onEdit();
    }
}
