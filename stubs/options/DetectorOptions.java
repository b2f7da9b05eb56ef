/* Stand-in for ML Kit's selfie segmenter options (ML Kit is not served): the detector mode (2 = single image). */
package options;

public class DetectorOptions {

    public int mode;
}
