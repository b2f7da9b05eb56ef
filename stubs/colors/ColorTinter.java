/* Stand-in for the null check under this name (kotlin Intrinsics style) for ML Kit's encoders (not served). */
package colors;

public final class ColorTinter {

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
