/* Stand-in for fragment's special-effects operation in the library copy. */
package effects;

public class EffectOperation {

    public void complete() {
    }
}
