/* Stand-in for ML Kit's input image (not served): a bitmap's size, which is all a plain segmenter reads. */
package image;

import android.graphics.Bitmap;

public class InputFrame {

    public final int width;
    public final int height;

    public InputFrame(Bitmap bitmap) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
