/* Stand-in for a Lottie keyframe value parser singleton, as the library copy names it. */
package keyframes;

public final class ColorValueParser {

    public static final ColorValueParser INSTANCE = new ColorValueParser();
}
