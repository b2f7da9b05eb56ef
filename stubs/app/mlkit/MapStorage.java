/* Stand-in for the backing map that Guava's multimaps (shaded into ML Kit, not served) start with. */
package app.mlkit;

import java.util.HashMap;

public final class MapStorage extends HashMap {
}
