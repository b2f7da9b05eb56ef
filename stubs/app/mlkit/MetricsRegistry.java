/* Stand-in for the type of ML Kit's logger metrics field (ML Kit logging internal, not served). */
package app.mlkit;

public class MetricsRegistry {
}
