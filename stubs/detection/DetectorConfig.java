/* Stand-in for ML Kit's built segmenter options (not served): the options a segmenter is created with. */
package detection;

import options.DetectorOptions;

public class DetectorConfig {

    public final DetectorOptions options;

    public DetectorConfig(DetectorOptions options) {
        this.options = options;
    }
}
