/*
 * Stand-in for ML Kit's selfie segmentation model (not served; a model would outgrow its callers): a plain
 * segmenter whose mask has the input's size and keeps every pixel (confidence 1.0 for each of the width x
 * height floats, row by row, in native byte order).
 */
package segmenters;

import image.InputFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import segmentation.SegmentationResult;

public class Segmenter {

    public SegmentationResult run(InputFrame frame) {
        ByteBuffer mask = ByteBuffer.allocateDirect(frame.width * frame.height * Float.BYTES).order(ByteOrder.nativeOrder());
        while (mask.hasRemaining()) {
            mask.putFloat(1.0f);
        }
        mask.rewind();
        return new SegmentationResult(mask, frame.width, frame.height);
    }
}
