/* Stand-in for datatransport's runtime component singleton (not served): never set. */
package runtime;

public final class RuntimeComponent {

    public static RuntimeComponent instance;
}
