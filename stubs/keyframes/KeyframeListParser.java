/* Stand-in for Lottie's package-private KeyframesParser (not reachable from outside Lottie): parses nothing. */
package keyframes;

import java.util.List;

public final class KeyframeListParser {

    /**
     * Both overloads give null, where Lottie returns a list of keyframes.
     */
    public static List parse(json.JsonStreamReader reader, anim.Composition composition, float scale, Object valueParser, boolean multiDimensional) {
        return null;
    }

    public static List parse(json.JsonValueReader reader, anim.Composition composition, float scale, Object valueParser, boolean multiDimensional) {
        return null;
    }
}
