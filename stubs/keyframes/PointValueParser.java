/* Stand-in for a Lottie keyframe value parser singleton, as the library copy names it. */
package keyframes;

public final class PointValueParser {

    public static final PointValueParser INSTANCE = new PointValueParser();
}
