/* Stand-in for ML Kit's selfie segmenter client (not served): a detector that runs the segmenter on its executor. */
package segmenters;

import detection.BaseDetector;

import java.util.concurrent.Executor;

public class SegmenterImpl extends BaseDetector {

    public SegmenterImpl(Segmenter segmenter, Executor executor) {
        super(segmenter, executor);
    }
}
