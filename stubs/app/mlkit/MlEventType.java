/* Stand-in for ML Kit's telemetry event type enum (ML Kit logging internal, not served). */
package app.mlkit;

public enum MlEventType {
    ON_DEVICE_SEGMENTATION_CREATE
}
