/* Stand-in for ML Kit's logged input image details (vision-common logging; ML Kit is not served). */
package vision;

import builders.ImageInfoBuilder;

public class InputImageInfo {

    public final ImageFormatType format;
    public final ImageSourceType source;
    public final int byteCount;
    public final int width;
    public final int height;
    public final int rotation;
    public final long durationMs;

    public InputImageInfo(ImageInfoBuilder builder) {
        this.format = builder.format;
        this.source = builder.source;
        this.byteCount = builder.byteCount;
        this.width = builder.width;
        this.height = builder.height;
        this.rotation = builder.rotation;
        this.durationMs = builder.durationMs;
    }
}
