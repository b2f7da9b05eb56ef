/* Stand-in for ML Kit's segmenter factory (not served): makes the segmenter for a set of options. */
package segmenters;

import detection.DetectorConfig;

public class SegmenterProvider {

    /** The options choose single-image or stream mode, which makes no difference to a plain segmenter. */
    public Segmenter create(DetectorConfig config) {
        return new Segmenter();
    }
}
