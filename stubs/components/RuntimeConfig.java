/* Stand-in for ML Kit's shared preferences manager type (not served). */
package components;

public class RuntimeConfig {
}
