/* Stand-in for a Lottie keyframe value parser singleton, as the library copy names it. */
package keyframes;

public final class FloatValueParser {

    public static final FloatValueParser INSTANCE = new FloatValueParser();
}
