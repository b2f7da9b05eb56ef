/* Stand-in for a Lottie keyframe value parser singleton, as the library copy names it. */
package keyframes;

public final class IntegerValueParser {

    public static final IntegerValueParser INSTANCE = new IntegerValueParser();
}
