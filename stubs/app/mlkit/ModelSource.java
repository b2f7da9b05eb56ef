/* Stand-in for ML Kit's model source type (not served). */
package app.mlkit;

public class ModelSource {
}
