package stickers;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalladex.myheart.R;

/**
 * The person cut-out on HeartFrames: a picture sticker with an edit handle, which sends the bitmap
 * to the eraser; the erased bitmap comes back through setEditedBitmap.
 */
public final class EditableOverlay extends EditableLayer {

    public EditableOverlay(Context context) {
        super(context);
        handles[3] = getResources().getDrawable(R.drawable.sticker_edit);
    }

    public Bitmap getEditedBitmap() {
        return bitmap;
    }

    /** The new bitmap takes the old one's place and size on screen, whatever its pixel size. */
    public void setEditedBitmap(Bitmap edited) {
        if (bitmap != null) {
            // preScale works in bitmap space. E.g. a 400 px bitmap replaced by an 800 px one gets
            // 0.5, so it covers the same screen area.
            matrix.preScale(bitmap.getWidth() / (float) edited.getWidth(), bitmap.getHeight() / (float) edited.getHeight());
        }
        setBitmap(edited);
    }
}
