/* Stand-in for Glide's DecodePath in the copy of LoadPathCache. */
package app.load;

import java.util.List;

public final class ConversionStep {

    public ConversionStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
    }
}
