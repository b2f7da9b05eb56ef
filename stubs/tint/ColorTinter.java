/* Stand-in for the null check that R8 merged into this name for ML Kit's encoders (not served). */
package tint;

public final class ColorTinter {

    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
