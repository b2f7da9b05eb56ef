/* Stand-in for ML Kit's input image details builder (vision-common logging; not served). */
package builders;

import vision.ImageFormatType;
import vision.ImageSourceType;

public class ImageInfoBuilder {

    public ImageFormatType format;
    public ImageSourceType source;
    public int byteCount;
    public int width;
    public int height;
    public int rotation;
    public long durationMs;

    /** The kind is the caller's; there is one kind of builder here. */
    public ImageInfoBuilder(int kind) {
    }
}
