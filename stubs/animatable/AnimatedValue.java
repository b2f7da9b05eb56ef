/* Stand-in for a Lottie animatable value (kind + keyframes). */
package animatable;

public final class AnimatedValue {

    public final int kind;
    public final Object keyframes;

    public AnimatedValue(int kind, Object keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
