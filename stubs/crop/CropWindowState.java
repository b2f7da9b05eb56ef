/*
 * Stand-in for the image cropper's crop window state (com.theartofdev.edmodo, not served): the crop window in
 * view pixels, the shown image's right and bottom edge, the bitmap's size and the bitmap pixels per view pixel.
 */
package crop;

import android.graphics.RectF;

public class CropWindowState {

    public final RectF rect = new RectF();
    public float maxWidth;
    public float maxHeight;
    public float maxResultWidth;
    public float maxResultHeight;
    public float scaleFactorWidth = 1;
    public float scaleFactorHeight = 1;

    public RectF getRect() {
        return new RectF(rect);
    }
}
