/* Stand-in for ML Kit's vision-common log event type (ML Kit is not served). */
package vision;

public enum VisionEvent {
    INPUT_IMAGE_CONSTRUCTION
}
