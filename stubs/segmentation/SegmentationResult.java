/* Stand-in for ML Kit's segmentation mask (not served): width x height confidence floats and the mask's size. */
package segmentation;

import java.nio.ByteBuffer;

public class SegmentationResult {

    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public SegmentationResult(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
