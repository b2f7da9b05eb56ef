/* Stand-in for ML Kit's logged image source (vision-common logging; ML Kit is not served). */
package vision;

public enum ImageSourceType {
    BITMAP
}
