/* Stand-in for fragment's special-effects operation in the R8-renamed copy. */
package effects;

public class EffectOperation {

    public void complete() {
    }
}
