/* Stand-in for Glide's LoadPath in the copy of LoadPathCache. */
package app.load;

import java.util.List;

public final class ConversionPath {

    public ConversionPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
    }
}
