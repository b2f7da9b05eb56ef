/* Stand-in for ML Kit's logger client options (ML Kit logging internal, not served). */
package app.mlkit;

public class ClientConfig extends MetricsRegistry {
}
