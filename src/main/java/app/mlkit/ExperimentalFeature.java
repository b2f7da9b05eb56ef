package app.mlkit;

/**
 * Marker annotation with no members.
 */
public @interface ExperimentalFeature {
}
