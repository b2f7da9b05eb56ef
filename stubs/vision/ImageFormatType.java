/* Stand-in for ML Kit's logged image format (vision-common logging; ML Kit is not served). */
package vision;

public enum ImageFormatType {
    BITMAP
}
