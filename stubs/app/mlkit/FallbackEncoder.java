/* Stand-in for the Firebase encoders' default fallback encoder (not served). */
package app.mlkit;

public final class FallbackEncoder {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();
}
