/* Stand-in for the null check under this name for ML Kit's encoders (not served). */
package tint;

public final class ColorTinter {

    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
